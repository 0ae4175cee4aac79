package de.telvilix.cookielibrary.cache;

import java.awt.image.BufferedImage;

/**
 * Replacement for the library's image cache entry: the cached object, its image and identifier.
 */
public class ImageCacheEntry<K extends Cacheable> {
    private final K key;
    private final BufferedImage image;
    private final String identifier;

    protected ImageCacheEntry(K key, BufferedImage image, String identifier) {
        this.key = key;
        this.image = image;
        this.identifier = identifier;
    }

    public K getKey() {
        return key;
    }
}
