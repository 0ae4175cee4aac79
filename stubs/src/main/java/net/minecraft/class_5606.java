/*
 * Arguments are ignored; the game's builder records texture offsets and cuboids.
 */
package net.minecraft;

/**
 * Stand-in for the game's ModelPartBuilder; the stand-in boxes are not built.
 */
public class class_5606 {
    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int textureX, int textureY) {
        return this;
    }

    public class_5606 method_32097(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ) {
        return this;
    }

    public class_5606 method_32098(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ, class_5605 extra) {
        return this;
    }
}
