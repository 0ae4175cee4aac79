package net.minecraft;

/**
 * Stand-in for the game's RenderLayer: keeps the texture it draws with, so what is asked for can be
 * seen.
 */
public class class_1921 {
    public final class_2960 texture;

    private class_1921(class_2960 texture) {
        this.texture = texture;
    }

    public static class_1921 method_23576(class_2960 texture) {
        return new class_1921(texture);
    }

    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921(texture);
    }
}
