package net.minecraft;

/**
 * Stand-in for the game's PlayerEntityRenderState; the mod reads nothing from it.
 */
public class class_10055 {
}
