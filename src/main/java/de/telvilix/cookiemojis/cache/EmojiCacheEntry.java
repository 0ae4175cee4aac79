/*
 * Cache entry type for emojis that adds nothing to ImageCacheEntry. Its constructor is protected,
 * so it is created from this package, as EmojiCache does.
 */
package de.telvilix.cookiemojis.cache;

import de.telvilix.cookielibrary.cache.ImageCacheEntry;
import de.telvilix.cookiemojis.Emoji;

import java.awt.image.BufferedImage;

public class EmojiCacheEntry extends ImageCacheEntry<Emoji> {
    protected EmojiCacheEntry(Emoji key, BufferedImage image, String identifier) {
        super(key, image, identifier);
    }
}
