package de.telvilix.cookielibrary.config;

/**
 * Replacement for the library's boolean value config entry.
 */
public class BooleanConfigEntry extends ConfigEntry<Boolean, Boolean> {
    public BooleanConfigEntry(Config config, String key, Boolean defaultValue) {
        super(config, key, defaultValue);
    }

    @Override
    protected Boolean fromJson(Boolean stored) {
        return stored;
    }

    @Override
    protected Boolean toJson(Boolean value) {
        return value;
    }
}
