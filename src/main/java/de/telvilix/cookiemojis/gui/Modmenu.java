/*
 * Mod Menu entry point: the config screen factory builds a SettingsScreen from the screen it is
 * opened over.
 */
package de.telvilix.cookiemojis.gui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class Modmenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return SettingsScreen::new;
    }
}
