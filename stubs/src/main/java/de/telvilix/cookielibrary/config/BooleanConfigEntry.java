package de.telvilix.cookielibrary.config;

/**
 * Replacement for the library's boolean value config entry.
 */
public class BooleanConfigEntry extends ConfigEntry<Boolean, Boolean> {
    public BooleanConfigEntry(Config config, String key, Boolean defaultValue) {
        super(config, key, defaultValue);
    }
}
