/*
 * Checks an API key passed in as a string, not one taken from config, by POSTing an empty body to
 * the key validation endpoint.
 */
package de.telvilix.cookiemojis.api.call;

import de.telvilix.cookielibrary.api.call.APICall;
import de.telvilix.cookiemojis.api.EmojiURLBuilder;

import java.net.http.HttpRequest;

public class ValidateKeyCall extends APICall {

    private final String apikey;

    public ValidateKeyCall(String apikey) {
        super("validateKey", EmojiURLBuilder.create("apikey_valid").build());
        this.apikey = apikey;
    }

    @Override
    protected HttpRequest completeRequest(HttpRequest.Builder builder) {
        // The key is sent twice, as the apikey header and as a bare Authorization header with no
        // scheme prefix.
        return builder.POST(HttpRequest.BodyPublishers.noBody())
                .header("apikey", apikey)
                .header("Authorization", apikey)
                .build();
    }

}
