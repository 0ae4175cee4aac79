/*
 * Describes a fetch of one emoji by id; it passes no key and does not override completeRequest.
 */
package de.telvilix.cookiemojis.api.call;

import de.telvilix.cookielibrary.api.call.APICall;
import de.telvilix.cookiemojis.api.EmojiURLBuilder;

public class GetEmojiCall extends APICall {
    public GetEmojiCall(int id) {
        super("getEmoji(" + id + ")", EmojiURLBuilder.create("get_emoji").setEmojiId(id).build());
    }
}
