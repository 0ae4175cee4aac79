package de.telvilix.cookielibrary.gui.screen;

import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_8021;

/**
 * Replacement for the library's result screen: the success or the failure text, and a done button
 * back to the previous screen.
 */
public class ResultScreen extends CookieScreen {
    private final class_2561 message;

    public ResultScreen(Supplier<class_437> previous, class_2561 successText, class_2561 failureText, boolean success) {
        super(class_2561.method_43473(), previous);
        this.message = success ? successText : failureText;
    }

    @Override
    protected class_8021 getBodyWidget() {
        return new class_7842(message, field_22793);
    }
}
