package de.telvilix.cookielibrary.gui.widget.drawable;

import de.telvilix.cookielibrary.gui.screen.CustomDrawableScreen;

import net.minecraft.class_332;
import net.minecraft.class_4068;
import net.minecraft.class_7845;

/**
 * Replacement for the library's grid with a background, drawn through the screen's custom drawables.
 */
public class BackgroundGridWidget extends class_7845 implements class_4068 {
    public BackgroundGridWidget(CustomDrawableScreen screen) {
        screen.addCustomDrawable(this);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(method_46426(), method_46427(), method_46426(), method_46427(), 0x60000000);
    }
}
