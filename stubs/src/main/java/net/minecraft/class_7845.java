package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the game's GridWidget: keeps its widgets in the order they are added.
 */
public class class_7845 implements class_8133 {
    private final List<class_8021> children = new ArrayList<>();

    public class_7845 method_48637(int spacing) {
        return this;
    }

    /**
     * Spacing and column count are ignored; the game places widgets in rows and columns.
     */
    public class_7939 method_47610(int columns) {
        return new class_7939();
    }

    @Override
    public void method_48227(Consumer<class_8021> consumer) {
        children.forEach(consumer);
    }

    public final class class_7939 {
        public <T extends class_8021> T method_47612(T widget) {
            children.add(widget);
            return widget;
        }
    }
}
