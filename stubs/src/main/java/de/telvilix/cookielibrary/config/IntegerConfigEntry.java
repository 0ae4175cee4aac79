package de.telvilix.cookielibrary.config;

/**
 * Replacement for the library's whole number config entry.
 */
public class IntegerConfigEntry extends ConfigEntry<Integer, Integer> {
    public IntegerConfigEntry(Config config, String key, Integer defaultValue) {
        super(config, key, defaultValue);
    }
}
