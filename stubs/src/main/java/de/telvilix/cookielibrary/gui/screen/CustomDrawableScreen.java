package de.telvilix.cookielibrary.gui.screen;

import net.minecraft.class_2561;
import net.minecraft.class_4068;
import net.minecraft.class_437;

/**
 * Replacement for the library's screen that widgets can add their own drawables to.
 */
public abstract class CustomDrawableScreen extends class_437 {
    protected CustomDrawableScreen(class_2561 title) {
        super(title);
    }

    public void addCustomDrawable(class_4068 drawable) {
        method_37060(drawable);
    }
}
