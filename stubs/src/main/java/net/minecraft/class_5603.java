package net.minecraft;

/**
 * Stand-in for the game's ModelTransform; the stand-in parts are not placed.
 */
public final class class_5603 {
    private class_5603() {
    }

    public static class_5603 method_32091(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        return new class_5603();
    }
}
