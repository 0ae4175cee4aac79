package de.telvilix.cookielibrary.api.call;

import de.telvilix.cookielibrary.api.APIKey;

import java.net.URI;
import java.net.http.HttpRequest;

/**
 * Replacement for the library's API call: a named request to a URI, with the API key, when one is
 * given and set, in the "apikey" header. A plain GET unless completeRequest says otherwise.
 */
public class APICall {
    private final String name;
    private final URI uri;
    private final APIKey key;

    public APICall(String name, URI uri) {
        this(name, uri, null);
    }

    public APICall(String name, URI uri, APIKey key) {
        this.name = name;
        this.uri = uri;
        this.key = key;
    }

    protected HttpRequest completeRequest(HttpRequest.Builder builder) {
        return builder.GET().build();
    }

    public HttpRequest createRequest() {
        HttpRequest.Builder builder = HttpRequest.newBuilder(uri);
        if (key != null && key.isValid()) builder.header("apikey", key.key());
        return completeRequest(builder);
    }

    public String getName() {
        return name;
    }
}
