package net.minecraft;

/**
 * Stand-in for the game's NarrationMessageBuilder; nothing is narrated here.
 */
public interface class_6382 {
}
