package net.minecraft;

/**
 * Stand-in for the game's Formatting: the one colour the mod names (gold).
 */
public enum class_124 {
    field_1065
}
