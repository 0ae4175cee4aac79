package net.minecraft;

/**
 * Stand-in for the game's NativeImage: ARGB pixels in memory.
 */
public final class class_1011 {
    private final int width;
    private final int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.pixels = new int[width * height];
    }

    public int method_4307() {
        return width;
    }

    public void method_61941(int x, int y, int argb) {
        pixels[y * width + x] = argb;
    }
}
