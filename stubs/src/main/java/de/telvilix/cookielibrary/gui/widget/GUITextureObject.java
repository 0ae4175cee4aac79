package de.telvilix.cookielibrary.gui.widget;

import net.minecraft.class_2960;

/**
 * Replacement for the library's type of objects drawn from a GUI texture.
 */
public interface GUITextureObject {
    class_2960 getGuiTexture();
}
