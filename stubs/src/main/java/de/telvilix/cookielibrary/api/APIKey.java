package de.telvilix.cookielibrary.api;

/**
 * Replacement for the library's API key (see stubs/README): a key is valid when one is set.
 */
public record APIKey(String key) {
    public boolean isValid() {
        return key != null && !key.isBlank();
    }
}
