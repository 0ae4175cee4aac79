package de.telvilix.cookielibrary.api.websocket;

import de.telvilix.cookielibrary.api.CookieAPI;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;

/**
 * Replacement for the library's websocket client. Each message is {"type": ..., "data": {...}}; the
 * data goes to a new reader of that type. A message no reader can read is logged and dropped.
 */
public class CookieWebSocketListener extends WebSocketClient {
    private final WebSocketDataReaderFabric fabric;

    public CookieWebSocketListener(URI uri, WebSocketDataReaderFabric fabric) {
        super(uri);
        this.fabric = fabric;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        CookieAPI.LOGGER.info("Connected to {}", uri);
    }

    @Override
    public void onMessage(String message) {
        CookieAPI.LOGGER.info("Received {}", message);
        try {
            JSONObject json = new JSONObject(message);
            WebSocketDataReader reader = fabric.create(json.getString("type"));
            if (reader != null) reader.read(json.getJSONObject("data"));
        } catch (RuntimeException e) {
            CookieAPI.LOGGER.warn("Dropped websocket message {}", message, e);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        CookieAPI.LOGGER.info("Disconnected from {}: {}", uri, reason);
    }

    @Override
    public void onError(Exception e) {
        CookieAPI.LOGGER.error("Websocket error", e);
    }
}
