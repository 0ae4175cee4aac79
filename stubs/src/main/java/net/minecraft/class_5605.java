package net.minecraft;

/**
 * Stand-in for the game's Dilation; the stand-in boxes are not built.
 */
public class class_5605 {
    public static final class_5605 field_27715 = new class_5605(0.0F);

    public class_5605(float radius) {
        this(radius, radius, radius);
    }

    public class_5605(float radiusX, float radiusY, float radiusZ) {
    }
}
