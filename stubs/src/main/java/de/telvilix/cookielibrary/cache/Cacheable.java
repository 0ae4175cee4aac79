package de.telvilix.cookielibrary.cache;

/**
 * Replacement for the library's cacheable type: an object the cache keeps by its id.
 */
public interface Cacheable {
    int getId();
}
