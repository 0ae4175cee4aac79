/*
 * Checks the config the mod wrote on start into the shared run folder. Using a file in a fresh
 * temporary folder, it also checks that CookiEmojiConfig keeps stored values, fills in missing
 * defaults, and saves each change to disk.
 */
package de.telvilix.cookiemojis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.telvilix.cookiemojis.config.CookiEmojiConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartAndConfigTest {
    @Test
    void startWritesTheConfigWithDefaultsAndMakesTheOldCacheFolder() throws IOException {
        // The file already exists because the mod started when the shared host came up.
        JSONObject stored = new JSONObject(Files.readString(new File(Game.RUN, "config/cookiemojis.json").toPath()));
        assertTrue(stored.getBoolean("emoji_rendering"));
        assertEquals(4000, stored.getInt("render_duration"));
        assertTrue(stored.has("favorites"));
        // Starting also makes the cache folder under the run folder.
        assertTrue(new File(Game.RUN, "cookiemojis/cache").isDirectory());
    }

    @Test
    void configFillsInMissingDefaultsAndKeepsStoredValuesAcrossStarts(@TempDir File folder) throws IOException {
        File file = new File(folder, "cookiemojis.json");
        // The stored file has no emoji_rendering entry, so that value must come from the default.
        Files.writeString(file.toPath(), "{\"render_duration\": 1000, \"favorites\": [3]}");
        CookiEmojiConfig config = new CookiEmojiConfig(file);
        // Each add and remove is saved straight away, which the second config reading the same
        // file proves.
        config.getFavoritesEntry().add(5);
        config.getFavoritesEntry().remove(3);

        CookiEmojiConfig restarted = new CookiEmojiConfig(file);
        assertEquals(1000, restarted.getRenderDurationEntry().get());
        assertTrue(restarted.getEmojiRenderingEntry().get());
        assertEquals(List.of(5), restarted.getFavoritesEntry().get());
        // The filled-in default is written to the file, not just returned.
        assertTrue(new JSONObject(Files.readString(file.toPath())).getBoolean("emoji_rendering"));
    }
}
