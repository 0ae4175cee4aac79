package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the game's DirectionalLayoutWidget: keeps its widgets in order.
 */
public class class_8667 implements class_8133 {
    private final List<class_8021> elements = new ArrayList<>();

    /**
     * Position, axis, spacing and positioner settings are ignored; widgets keep their order but,
     * unlike the game's, are never placed.
     */
    public class_8667(int x, int y, class_8668 axis) {
    }

    public static class_8667 method_52742() {
        return new class_8667(0, 0, class_8668.field_45403);
    }

    public static class_8667 method_52741() {
        return new class_8667(0, 0, class_8668.field_45404);
    }

    public class_8667 method_52735(int spacing) {
        return this;
    }

    public <T extends class_8021> T method_52736(T widget) {
        elements.add(widget);
        return widget;
    }

    public <T extends class_8021> T method_52738(T widget, Consumer<class_7847> positioner) {
        positioner.accept(new class_7847() {
        });
        return method_52736(widget);
    }

    @Override
    public void method_48227(Consumer<class_8021> consumer) {
        elements.forEach(consumer);
    }

    public enum class_8668 {
        field_45403,
        field_45404
    }
}
