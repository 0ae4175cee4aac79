package net.minecraft;

/**
 * Stand-in for the game's BipedEntityModel.
 */
public class class_572<T> extends class_3879 {
    public class_572(class_630 root) {
        super(root);
    }

    /**
     * The model data the mod's models add their parts to; empty here.
     */
    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        return new class_5609();
    }

    public void method_17087(T state) {
    }

    public void method_64254(class_572<?> model) {
    }
}
