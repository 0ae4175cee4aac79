/*
 * Contract for a key binding action that is handed the client to act on.
 */
package de.telvilix.cookiemojis.keybinds;

import net.minecraft.class_310;

public interface CookieKeyBinding {
    void handleBinding(class_310 client);
}
