/*
 * Tracks which emoji each player is currently showing. When an emoji send event arrives, the emoji
 * is taken from the cache or fetched and cached first, then stored for that player with the
 * current time. Each client tick removes entries whose display time has run out. Renderers read
 * the current entry through getEmoji.
 */
package de.telvilix.cookiemojis;

import de.telvilix.cookielibrary.cache.CacheReasons;
import de.telvilix.cookiemojis.events.EmojiSendCallback;
import de.telvilix.cookiemojis.rendering.models.TextBubbleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1269;

public class EmojiHandler {
    /**
     * One entry per player; a newer emoji for the same player replaces the older one.
     */
    private final Map<UUID, DisplayEmoji> activeEmoji = new HashMap<>();

    public EmojiHandler(){
        ClientTickEvents.START_CLIENT_TICK.register((client) ->{
            // Expired ids are collected first and removed afterwards, because removing from the
            // map while iterating its key set would throw ConcurrentModificationException.
            List<UUID> remove = new ArrayList<>();
            for (UUID id : activeEmoji.keySet()){
                if(!activeEmoji.get(id).isFinished()) continue;
                remove.add(id);
            }
            for(UUID rId : remove) activeEmoji.remove(rId);
        });

        EmojiSendCallback.EVENT.register((playerId, emojiId) -> {
            // A cached emoji is shown right away; otherwise it is shown only after the fetch and
            // the caching step both complete.
            if (CookiEmojis.getCache().isCached(emojiId)) {
                DisplayEmoji cachedDisplayEmoji = new DisplayEmoji((Emoji) CookiEmojis.getCache().getObject(emojiId), TextBubbleModel.SPEECH, System.currentTimeMillis());
                activeEmoji.put(playerId, cachedDisplayEmoji);
                return class_1269.field_5811;
            }

            CookiEmojis.getAPI().getEmojiAsync(emojiId).thenAccept(emoji -> {
                CookiEmojis.getCache().cacheObject(emoji, CacheReasons.GUI).thenAccept(cachedEmoji -> {
                    DisplayEmoji displayEmoji = new DisplayEmoji(emoji, TextBubbleModel.SPEECH, System.currentTimeMillis());
                    activeEmoji.put(playerId, displayEmoji);
                });
            });
            return class_1269.field_5811;
        });
    }

    /**
     * Returns null when the player has no active emoji.
     */
    public DisplayEmoji getEmoji(UUID playerId){
        return activeEmoji.get(playerId);
    }
}
