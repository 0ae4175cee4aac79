package de.telvilix.cookielibrary.gui.widget;

import net.minecraft.class_2561;

/**
 * Replacement for the library's type of objects shown by their name.
 */
public interface Nameable {
    class_2561 getNameText();
}
