/*
 * Registers the mod's key bindings through Fabric's KeyBindingHelper during class initialisation
 * and wraps each one in its CookieKeyBinding handler.
 */
package de.telvilix.cookiemojis.keybinds;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class ModKeyBindings {
    public static final CookieKeyBinding OPEN_EMOJI_SELECT_SCREEN = new OpenEmojiSelectScreen(register("open_emoji_select_screen", 82)); //82 is r
    public static final CookieKeyBinding UPLOAD_EMOJI = new UploadEmojiBinding(register("upload_emoji", 85)); //85 is u

    private static class_304 register(String name, int key) {
        // The translation key is the prefix plus the name, e.g. key.cookiemoji.upload_emoji, all
        // under key.cookiemoji.category.
        return KeyBindingHelper.registerKeyBinding(new class_304("key.cookiemoji." + name, class_3675.class_307.field_1668, key, "key.cookiemoji.category"));
    }

    /**
     * Empty body; calling it loads the class, which runs the static registrations above.
     */
    public static void initialize() {}
}
