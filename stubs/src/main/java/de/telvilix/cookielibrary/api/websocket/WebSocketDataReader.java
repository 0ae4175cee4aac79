package de.telvilix.cookielibrary.api.websocket;

import org.json.JSONObject;

/**
 * Replacement for the library's websocket reader: reads the data of one message.
 */
public interface WebSocketDataReader {
    void read(JSONObject object);
}
