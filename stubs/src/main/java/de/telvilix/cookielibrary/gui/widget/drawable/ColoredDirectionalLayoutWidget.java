package de.telvilix.cookielibrary.gui.widget.drawable;

import de.telvilix.cookielibrary.gui.screen.CustomDrawableScreen;

import net.minecraft.class_332;
import net.minecraft.class_4068;
import net.minecraft.class_8667;

/**
 * Replacement for the library's coloured layout: a layout drawn on a coloured background, through
 * the screen's custom drawables.
 */
public class ColoredDirectionalLayoutWidget extends class_8667 implements class_4068 {
    public ColoredDirectionalLayoutWidget(class_8668 axis, CustomDrawableScreen screen) {
        super(0, 0, axis);
        screen.addCustomDrawable(this);
    }

    /**
     * The stand-in layouts are not placed, so margins change nothing here.
     */
    public void setMargins(int marginX, int marginY) {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(method_46426(), method_46427(), method_46426(), method_46427(), 0x60000000);
    }
}
