package net.minecraft;

import java.util.Optional;

/**
 * Stand-in for the game's Model: a tree of named parts. Rendering puts no vertices anywhere here.
 */
public abstract class class_3879 {
    private final class_630 root;

    protected class_3879(class_630 root) {
        this.root = root;
    }

    public final class_630 method_63512() {
        return root;
    }

    /**
     * The part of that name anywhere in the tree.
     */
    public Optional<class_630> method_62104(String name) {
        return root.find(name);
    }

    public final void method_60879(class_4587 matrices, class_4588 vertices, int light, int overlay) {
    }
}
