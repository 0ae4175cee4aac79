package de.telvilix.cookielibrary.api.websocket;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Replacement for the library's reader factory: a new reader for each message type registered.
 */
public class WebSocketDataReaderFabric {
    private final Map<String, Supplier<WebSocketDataReader>> factories = new ConcurrentHashMap<>();

    public void register(String type, Supplier<WebSocketDataReader> factory) {
        factories.put(type, factory);
    }

    public WebSocketDataReader create(String type) {
        Supplier<WebSocketDataReader> factory = factories.get(type);
        return factory == null ? null : factory.get();
    }
}
