/*
 * Opens a new SelectEmojiScreen with argument 1 on the client whenever the wrapped key binding
 * returns true from method_1436.
 */
package de.telvilix.cookiemojis.keybinds;

import de.telvilix.cookiemojis.gui.SelectEmojiScreen;

import net.minecraft.class_304;
import net.minecraft.class_310;

public class OpenEmojiSelectScreen implements CookieKeyBinding {

    private final class_304 binding;

    public OpenEmojiSelectScreen(class_304 binding) {
        this.binding = binding;
    }

    @Override
    public void handleBinding(class_310 client) {
        if(!binding.method_1436()) return;
        client.method_1507(new SelectEmojiScreen(1));
    }
}
