package net.minecraft;

import java.util.function.Consumer;

/**
 * Stand-in for the game's LayoutWidget: a widget that holds widgets.
 */
public interface class_8133 extends class_8021 {
    void method_48227(Consumer<class_8021> consumer);

    @Override
    default void method_48206(Consumer<class_339> consumer) {
        method_48227(widget -> widget.method_48206(consumer));
    }
}
