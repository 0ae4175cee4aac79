/*
 * Turns an incoming websocket JSON message into an EmojiSendCallback event, reading the target
 * player's UUID and the emoji id.
 */
package de.telvilix.cookiemojis.api.websocket;

import de.telvilix.cookielibrary.api.websocket.WebSocketDataReader;
import de.telvilix.cookiemojis.events.EmojiSendCallback;

import java.util.UUID;

import org.json.JSONObject;

public class EmojiSendDataReader implements WebSocketDataReader {
    @Override
    public void read(JSONObject object) {
        // A missing key or a malformed UUID throws here, before any listener runs.
        UUID target = UUID.fromString(object.getString("uuid"));
        int emojiId = object.getInt("emoji_id");

        EmojiSendCallback.EVENT.invoker().interact(target, emojiId);
    }
}
