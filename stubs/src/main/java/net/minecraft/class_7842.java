package net.minecraft;

/**
 * Stand-in for the game's TextWidget: a line of text, never active.
 */
public class class_7842 extends class_339 {
    private final class_327 textRenderer;

    public class_7842(class_2561 message, class_327 textRenderer) {
        // Width stays 0; the game uses the message's rendered width.
        super(0, 0, 0, 9, message);
        this.textRenderer = textRenderer;
        this.field_22763 = false;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_27535(textRenderer, method_25369(), method_46426(), method_46427(), 0xFFFFFF);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
