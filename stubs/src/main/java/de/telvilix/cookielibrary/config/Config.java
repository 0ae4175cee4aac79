package de.telvilix.cookielibrary.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Replacement for the library's JSON config file: read once (an empty file is an empty object), and
 * written back whenever an entry changes.
 */
public abstract class Config {
    private static final Logger LOGGER = LoggerFactory.getLogger(Config.class);
    private final File file;
    private final JSONObject json;

    protected Config(File file) {
        this.file = file;
        try {
            String content = Files.readString(file.toPath());
            this.json = content.isBlank() ? new JSONObject() : new JSONObject(content);
        } catch (IOException e) {
            throw new IllegalStateException("Failed reading config " + file, e);
        }
    }

    public abstract void setDefaultValues();

    public abstract void setDefaultValuesIfMissing();

    public boolean isEntryPresent(ConfigEntry<?, ?> entry) {
        return json.has(entry.getKey());
    }

    synchronized Object read(String key) {
        return json.opt(key);
    }

    synchronized void write(String key, Object value) {
        json.put(key, value);
        try {
            Files.writeString(file.toPath(), json.toString(4));
        } catch (IOException e) {
            LOGGER.error("Failed writing config {}", file, e);
        }
    }
}
