/*
 * Fabric event that EmojiSendDataReader fires when an emoji is sent, carrying the target UUID and
 * the emoji id.
 */
package de.telvilix.cookiemojis.events;

import java.util.UUID;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;

public interface EmojiSendCallback {

    Event<EmojiSendCallback> EVENT = EventFactory.createArrayBacked(EmojiSendCallback.class, (listeners) -> (uuid, emojiId) -> {
        for (EmojiSendCallback listener : listeners) {
            class_1269 result = listener.interact(uuid, emojiId);
            // Listeners run in order until one returns something other than field_5811. That
            // result is returned and the remaining listeners are skipped. If every listener
            // returns field_5811, or none is registered, field_5811 is returned.
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        return class_1269.field_5811;
    });

    class_1269 interact(UUID uuid, int emojiId);

}
