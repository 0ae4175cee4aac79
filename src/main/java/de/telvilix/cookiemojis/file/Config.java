/*
 * Keeps the mod's settings in one static JSON object that is read from the config file, filled
 * with defaults for missing keys, and written back after each change. initialize must run first,
 * because every getter and setter reads configJSON, which stays null until then. Each change
 * updates the shared object while holding the class lock and then calls writeToFile, whose thread
 * takes the same lock. Favorites are stored as a JSON array of integer emoji ids.
 */
package de.telvilix.cookiemojis.file;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.class_128;
import net.minecraft.class_148;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Config {

    private static final Logger LOGGER = LoggerFactory.getLogger(Config.class);

    private static JSONObject configJSON;

    public static final String CONFIG_EMOJI_RENDERING_KEY = "emoji_rendering";
    public static final String CONFIG_RENDER_DURATION_KEY = "render_duration";
    public static final String CONFIG_FAVORITES_KEY = "favorites";

    /**
     * Initializes the configuration file and sets default values if needed
     */
    public static void initialize() {
        try {
            String fileContent = new String(Files.readAllBytes(Paths.get(CookieFiles.CONFIG_FILE.toURI())));
            configJSON = new JSONObject(fileContent);
            completeConfig();
        } catch (IOException e) {
            // A file that cannot be read stops initialization here, while malformed JSON falls
            // through to the defaults below.
            throw new class_148(new class_128("Failed reading config file", e));
        } catch (JSONException ignored) {
            // Invalid JSON is replaced by an empty object, so completeConfig overwrites the old
            // file contents with defaults only.
            configJSON = new JSONObject();
            completeConfig();
        }

    }

    /**
     * Adds only keys that are absent and keeps existing values even if they have the wrong type;
     * the file is rewritten on every call, even when nothing was added.
     */
    private static void completeConfig() {
        if (!configJSON.has(CONFIG_EMOJI_RENDERING_KEY)) {
            configJSON.put(CONFIG_EMOJI_RENDERING_KEY, true);
        }

        if (!configJSON.has(CONFIG_RENDER_DURATION_KEY)) {
            configJSON.put(CONFIG_RENDER_DURATION_KEY, 4000);
        }

        if (!configJSON.has(CONFIG_FAVORITES_KEY)) {
            configJSON.put(CONFIG_FAVORITES_KEY, new JSONArray());
        }

        writeToFile();
    }

    /**
     * @return whether emoji rendering is enabled or not
     */
    public static boolean isEmojiRendering() {
        // Throws JSONException if the stored value cannot be read as a boolean.
        return configJSON.getBoolean(CONFIG_EMOJI_RENDERING_KEY);
    }

    /**
     * @return the duration an emoji should be rendered for
     */
    public static long getRenderDuration() {
        return configJSON.getLong(CONFIG_RENDER_DURATION_KEY);
    }

    /**
     * Sets the duration an emoji should be rendered for
     *
     * @param duration the render duration
     */
    public static void setRenderDuration(long duration) {
        writeValue(Config.CONFIG_RENDER_DURATION_KEY, duration);
    }

    public static List<Integer> getFavorites() {
        JSONArray jarray = configJSON.getJSONArray(CONFIG_FAVORITES_KEY);

        List<Integer> favs = new ArrayList<>();
        for (Object obj : jarray) {
            // Entries that are not Integer are skipped, e.g. [3, "x", 5] yields [3, 5].
            if (!(obj instanceof Integer)) continue;
            favs.add((Integer) obj);
        }

        return favs;
    }

    public static boolean isFavorite(int emojiId) {
        JSONArray jarray = configJSON.getJSONArray(CONFIG_FAVORITES_KEY);

        for (Object obj : jarray) {
            // emojiId is boxed to Integer, so only Integer entries can match; a Long or a string
            // holding the same number does not.
            if (!Objects.equals(obj, emojiId)) continue;
            return true;
        }

        return false;
    }

    public static synchronized void addFavorite(int emojiId) {
        JSONArray jarray = configJSON.getJSONArray(CONFIG_FAVORITES_KEY);

        // No duplicate check: adding 7 twice stores [7, 7], and removeFavorite then drops both
        // copies.
        jarray.put(emojiId);

        configJSON.put(CONFIG_FAVORITES_KEY, jarray);
        writeToFile();
    }

    public static synchronized void removeFavorite(int emojiId) {
        JSONArray jarray = configJSON.getJSONArray(CONFIG_FAVORITES_KEY);
        // Copies every entry except matches into a new array, e.g. [2, 7, 7, 9] without 7 becomes
        // [2, 9].
        JSONArray newArray = new JSONArray();

        for (Object obj : jarray) {
            if (Objects.equals(obj, emojiId)) continue;
            newArray.put(obj);
        }

        configJSON.put(CONFIG_FAVORITES_KEY, newArray);
        writeToFile();
    }


    /**
     * Sets whether emoji rendering is enabled or not
     *
     * @param value if emoji rendering should be enabled
     */
    public static void setEmojiRendering(boolean value) {
        writeValue(Config.CONFIG_EMOJI_RENDERING_KEY, value);
    }

    public static boolean isComplete() {
        // Only the emoji_rendering key is checked, and completeConfig always adds it after
        // initialize.
        return configJSON.toMap().keySet().containsAll(List.of(
                CONFIG_EMOJI_RENDERING_KEY
        ));
    }


    /**
     * Holding the class lock means the writer thread started here cannot write until the put has
     * finished.
     */
    private static synchronized void writeValue(String key, Object value) {
        configJSON.put(key, value);
        writeToFile();
    }

    private static void writeToFile() {
        // Each call starts a new thread, so the caller returns before the file is written, and
        // write errors are only logged. The threads write one at a time, each the newest values.
        new Thread(() -> {
            synchronized (Config.class) {
                try (Writer writer = new FileWriter(CookieFiles.CONFIG_FILE)) {
                    configJSON.write(writer);
                    writer.flush();
                } catch (IOException e) {
                    LOGGER.error("", e);
                }
            }
        }).start();
    }

}
