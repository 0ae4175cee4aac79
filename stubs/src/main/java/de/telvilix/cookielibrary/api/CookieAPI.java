package de.telvilix.cookielibrary.api;

import de.telvilix.cookielibrary.CookiePlayer;
import de.telvilix.cookielibrary.api.call.APICall;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Replacement for the library's API client: sends calls with java.net.http.HttpClient, and asks the
 * library's own service for players.
 */
public class CookieAPI {
    public static final Logger LOGGER = LoggerFactory.getLogger("CookieAPI");
    public static final String COOKIE_API_URL = "https://api.cookielib.example/";
    private final HttpClient client = HttpClient.newHttpClient();

    /**
     * Null when the call fails.
     */
    public HttpResponse<String> syncApiCall(APICall call) {
        try {
            return client.send(call.createRequest(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            LOGGER.error("Call {} failed", call.getName(), e);
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public CompletableFuture<HttpResponse<String>> asyncApiCall(APICall call) {
        return client.sendAsync(call.createRequest(), HttpResponse.BodyHandlers.ofString())
                .whenComplete((response, e) -> {
                    if (e != null) LOGGER.error("Call {} failed", call.getName(), e);
                });
    }

    /**
     * True when the service answers 200, false on any other answer or a failed call.
     */
    public CompletableFuture<Boolean> asyncBooleanCall(APICall call) {
        return asyncApiCall(call).handle((response, e) -> response != null && response.statusCode() == 200);
    }

    /**
     * The body of a GET to the URL; empty when it is not answered with 200.
     */
    public CompletableFuture<byte[]> getImageBytes(URL url) {
        try {
            return client.sendAsync(HttpRequest.newBuilder(url.toURI()).build(), HttpResponse.BodyHandlers.ofByteArray())
                    .handle((response, e) -> response != null && response.statusCode() == 200 ? response.body() : new byte[0]);
        } catch (URISyntaxException e) {
            return CompletableFuture.completedFuture(new byte[0]);
        }
    }

    /**
     * The player as the library's service knows them, or null when it does not.
     */
    public CookiePlayer getPlayer(UUID playerId) {
        HttpResponse<String> response = syncApiCall(new APICall("getPlayer(" + playerId + ")",
                URI.create(COOKIE_API_URL + "get_player?player_uuid=" + playerId)));
        if (response == null || response.statusCode() != 200) return null;
        JSONObject json = new JSONObject(response.body());
        return new CookiePlayer(playerId, json.getString("minecraft_name"), json.getBoolean("banned"));
    }
}
