package net.minecraft;

import java.util.function.Consumer;

/**
 * Stand-in for the game's Widget: something a layout holds. Positions are not computed here.
 */
public interface class_8021 {
    void method_48206(Consumer<class_339> consumer);

    default int method_46426() {
        return 0;
    }

    default int method_46427() {
        return 0;
    }
}
