/*
 * Builds a DELETE request for one emoji by id, authenticated with the API key read from the
 * CookieLib config when the call is constructed.
 */
package de.telvilix.cookiemojis.api.call;

import de.telvilix.cookielibrary.CookieLib;
import de.telvilix.cookielibrary.api.call.APICall;
import de.telvilix.cookiemojis.api.EmojiURLBuilder;

import java.net.http.HttpRequest;

public class DeleteEmojiCall extends APICall {

    public DeleteEmojiCall(int id) {
        // The id goes into the call name, so id 7 gives "deleteEmoji(7)".
        super("deleteEmoji(" + id + ")", EmojiURLBuilder.create("delete_emoji").setEmojiId(id).build(),
                CookieLib.getConfig().getApiKey());
    }

    @Override
    protected HttpRequest completeRequest(HttpRequest.Builder builder) {
        return builder.DELETE().build();
    }
}
