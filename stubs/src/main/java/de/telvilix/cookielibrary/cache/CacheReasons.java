package de.telvilix.cookielibrary.cache;

/**
 * Replacement for the library's cache reasons: why an object is cached.
 */
public enum CacheReasons {
    GUI
}
