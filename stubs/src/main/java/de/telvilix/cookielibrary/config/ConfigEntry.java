package de.telvilix.cookielibrary.config;

/**
 * Replacement for the library's config entry: a value of type T under its key, stored in the JSON
 * file as J.
 */
public class ConfigEntry<T, J> {
    protected final Config config;
    private final String key;
    private final T defaultValue;

    protected ConfigEntry(Config config, String key, T defaultValue) {
        this.config = config;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    /**
     * The stored value, or the default when none is stored.
     */
    @SuppressWarnings("unchecked")
    public T get() {
        Object stored = config.read(key);
        return stored == null ? defaultValue : fromJson((J) stored);
    }

    public void set(T value) {
        config.write(key, toJson(value));
    }

    public void setToDefault() {
        set(defaultValue);
    }

    /**
     * Stored as is, unless the entry says otherwise.
     */
    @SuppressWarnings("unchecked")
    protected T fromJson(J stored) {
        return (T) stored;
    }

    @SuppressWarnings("unchecked")
    protected J toJson(T value) {
        return (J) value;
    }
}
