package net.minecraft;

import java.util.function.Consumer;

/**
 * Stand-in for the game's TextFieldWidget: its text, and the listener told of each change.
 */
public class class_342 extends class_339 {
    private String text = "";
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int width, int height, class_2561 message) {
        super(0, 0, width, height, message);
    }

    public void method_1852(String text) {
        // Text is kept whole here; the game first checks its predicate and cuts text to the
        // maximum length, 32 by default.
        this.text = text;
        if (changedListener != null) changedListener.accept(text);
    }

    public String method_1882() {
        return text;
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_27535(class_310.method_1551().field_1772,
                class_2561.method_30163(method_25369().getString() + ": " + text), method_46426(), method_46427(), 0xFFFFFF);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
