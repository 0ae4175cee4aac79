package net.minecraft;

/**
 * Stand-in for the game's MatrixStack; nothing is transformed here.
 */
public class class_4587 {
    public void method_22903() {
    }

    public void method_22909() {
    }
}
