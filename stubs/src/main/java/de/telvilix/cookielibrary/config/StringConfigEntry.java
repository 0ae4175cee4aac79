package de.telvilix.cookielibrary.config;

/**
 * Replacement for the library's text config entry.
 */
public class StringConfigEntry extends ConfigEntry<String, String> {
    public StringConfigEntry(Config config, String key, String defaultValue) {
        super(config, key, defaultValue);
    }
}
