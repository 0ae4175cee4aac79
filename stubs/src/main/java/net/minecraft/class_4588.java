package net.minecraft;

/**
 * Stand-in for the game's VertexConsumer; the stand-in models put no vertices in it.
 */
public interface class_4588 {
}
