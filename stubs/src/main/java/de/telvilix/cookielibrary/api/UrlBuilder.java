package de.telvilix.cookielibrary.api;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Replacement for the library's URL builder: base URL and request path, then the values as query
 * string.
 */
public class UrlBuilder {
    protected final Map<String, Object> values = new LinkedHashMap<>();
    private final String baseURL;
    private final String request;

    public UrlBuilder(String baseURL, String request) {
        this.baseURL = baseURL;
        this.request = request;
    }

    public URI build() {
        return URI.create(baseURL + request + query(values));
    }

    /**
     * "?key=value&..." with each part URL-encoded, or "" without values.
     */
    public static String query(Map<String, ?> values) {
        if (values.isEmpty()) return "";
        return values.entrySet().stream()
                .map(e -> encode(e.getKey()) + "=" + encode(String.valueOf(e.getValue())))
                .collect(Collectors.joining("&", "?", ""));
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
