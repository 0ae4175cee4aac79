package net.minecraft;

/**
 * Stand-in for the game's PlayerEntityRenderer.
 */
public class class_1007 extends class_922<class_742, class_10055, class_591> {
    public class_1007(class_5617.class_5618 context, boolean slim) {
        super(context, new class_591(class_5607.method_32110(class_572.method_32011(class_5605.field_27715, 0.0F), 64, 64).method_32109(), slim), 0.5F);
    }

    /**
     * Fills the render state from the player; the game does more here. The mod's mixin hooks its head.
     */
    public void method_62604(class_742 player, class_10055 state, float tickDelta) {
    }
}
