package net.minecraft;

/**
 * Stand-in for the game's Tooltip; no tooltip is shown here.
 */
public final class class_7919 {
    private class_7919() {
    }
}
