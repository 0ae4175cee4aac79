package de.telvilix.cookielibrary.gui.screen;

import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_8021;
import net.minecraft.class_8667;

/**
 * Replacement for the library's base screen: the title, then the body, then the footer (a done
 * button unless overridden). Leaving it opens the previous screen.
 */
public abstract class CookieScreen extends CustomDrawableScreen {
    protected final Supplier<class_437> previous;

    public CookieScreen(class_2561 title, Supplier<class_437> previous) {
        super(title);
        this.previous = previous;
    }

    public CookieScreen(class_2561 title, class_437 previous) {
        this(title, () -> previous);
    }

    protected abstract class_8021 getBodyWidget();

    protected class_8021 getFooterWidget() {
        return getDoneButtonWidget();
    }

    protected class_4185 getDoneButtonWidget() {
        return class_4185.method_46430(class_2561.method_43471("gui.done"), button -> backToPreviousScreen()).method_46431();
    }

    public void backToPreviousScreen() {
        field_22787.method_1507(previous.get());
    }

    @Override
    protected void method_25426() {
        class_8667 layout = class_8667.method_52741();
        layout.method_52736(new class_7842(method_25440(), field_22793));
        layout.method_52736(getBodyWidget());
        layout.method_52736(getFooterWidget());
        layout.method_48206(this::method_37063);
    }

    @Override
    public void method_25419() {
        backToPreviousScreen();
    }
}
