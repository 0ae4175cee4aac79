package net.minecraft;

/**
 * Stand-in for the game's TextRenderer; the draw context records text without measuring it.
 */
public class class_327 {
}
