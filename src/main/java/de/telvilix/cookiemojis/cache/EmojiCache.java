/*
 * Loads an emoji's image through the API and registers two textures from it, a normal one and a
 * GUI one, before handing back a cache entry. createEntry returns its own future, which the nested
 * callbacks complete. As a result the entry becomes visible only after texture registration has
 * finished.
 */
package de.telvilix.cookiemojis.cache;

import de.telvilix.cookielibrary.TexturePairBuilder;
import de.telvilix.cookielibrary.cache.Cache;
import de.telvilix.cookiemojis.CookiEmojis;
import de.telvilix.cookiemojis.Emoji;
import de.telvilix.cookiemojis.TextureHelper;

import java.util.concurrent.CompletableFuture;

public class EmojiCache extends Cache<Emoji, EmojiCacheEntry> {

    @Override
    protected CompletableFuture<EmojiCacheEntry> createEntry(Emoji key, String id) {
        int emojiId = key.getId();
        CompletableFuture<EmojiCacheEntry> ret = new CompletableFuture<>();

        // If the image is null, or loading or registering it fails, the future completes with null.
        CookiEmojis.getAPI().getEmojiTexture(emojiId).thenAccept(image -> {
            if(image == null) {
                ret.complete(null);
                return;
            }
            // The entry is built before registration, but it is published only if registration
            // completes without an exception.
            EmojiCacheEntry entry = new EmojiCacheEntry(key, image, id);
            TexturePairBuilder.createAndRegister(key.getTexture(), TextureHelper.getTextureImage(image),
                    key.getGuiTexture(), TextureHelper.getGuiTextureImage(image)).whenComplete((bool, e) -> ret.complete(e == null ? entry : null));
        }).exceptionally(e -> {
            // This also catches an exception thrown inside the thenAccept body, for example by
            // TextureHelper, so such a throw still completes ret.
            ret.complete(null);
            return null;
        });


        return ret;
    }
}
