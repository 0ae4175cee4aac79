/*
 * Asks the send_emoji endpoint to deliver one emoji to the player with the given UUID, using a URL
 * built with createProxy instead of create.
 */
package de.telvilix.cookiemojis.api.call;

import de.telvilix.cookielibrary.api.call.APICall;
import de.telvilix.cookiemojis.api.EmojiURLBuilder;

import java.net.http.HttpRequest;
import java.util.UUID;

public class SendEmojiCall extends APICall {
    public SendEmojiCall(int emojiId, UUID target) {
        super("sendEmoji", EmojiURLBuilder.createProxy("send_emoji").setEmojiId(emojiId).setPlayerId(target).build());
    }

    @Override
    protected HttpRequest completeRequest(HttpRequest.Builder builder) {
        // The emoji id and player id travel in the URL, so the POST carries no body.
        return builder.POST(HttpRequest.BodyPublishers.noBody()).build();
    }
}
