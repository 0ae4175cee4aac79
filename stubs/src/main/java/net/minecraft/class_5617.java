package net.minecraft;

/**
 * Stand-in for the game's EntityRendererFactory and its context.
 */
public interface class_5617 {
    final class class_5618 {
    }
}
