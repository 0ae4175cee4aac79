package net.minecraft;

/**
 * Stand-in for the game's Positioner; the stand-in layouts do not place their widgets.
 */
public interface class_7847 {
    default class_7847 method_46461() {
        return this;
    }

    default class_7847 method_46467() {
        return this;
    }

    default class_7847 method_46472() {
        return this;
    }

    default class_7847 method_46474() {
        return this;
    }
}
