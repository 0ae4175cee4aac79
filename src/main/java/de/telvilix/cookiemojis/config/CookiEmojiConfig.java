/*
 * Holds the emoji settings in a file-backed Config: a rendering switch, a render duration, and an
 * integer list of favorites. The constructor creates each entry against this config. It then fills
 * in defaults only for entries the file lacks, so values already stored survive loading.
 * setDefaultValues, by contrast, resets all three entries unconditionally.
 */
package de.telvilix.cookiemojis.config;

import de.telvilix.cookielibrary.config.BooleanConfigEntry;
import de.telvilix.cookielibrary.config.Config;
import de.telvilix.cookielibrary.config.ConfigEntry;
import de.telvilix.cookielibrary.config.IntegerConfigEntry;
import de.telvilix.cookielibrary.config.IntegerListConfigEntry;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CookiEmojiConfig extends Config {

    //config entries
    private final BooleanConfigEntry emojiRenderingEntry;
    /**
     * Typed as a plain ConfigEntry<Integer, Integer> instead of IntegerConfigEntry, so
     * getRenderDurationEntry exposes only that general type.
     */
    private final ConfigEntry<Integer, Integer> renderDurationEntry;
    private final IntegerListConfigEntry favoritesEntry;

    public CookiEmojiConfig(@NotNull File configFile) {
        super(configFile);


        emojiRenderingEntry = new BooleanConfigEntry(this, "emoji_rendering", true);
        // Defaults are rendering on, a duration of 4000, and an empty favorites list.
        renderDurationEntry = new IntegerConfigEntry(this, "render_duration", 4000);
        favoritesEntry = new IntegerListConfigEntry(this, "favorites", List.of());
        // Runs only after all three fields are assigned, because it reads each of them.
        setDefaultValuesIfMissing();
    }

    @Override
    public void setDefaultValues() {
        emojiRenderingEntry.setToDefault();
        renderDurationEntry.setToDefault();
        favoritesEntry.setToDefault();
    }

    @Override
    public void setDefaultValuesIfMissing() {
        // Each entry is checked on its own, so a file that holds only some keys keeps those and
        // gains defaults for the rest.
        if (!isEntryPresent(emojiRenderingEntry))
            emojiRenderingEntry.setToDefault();
        if (!isEntryPresent(renderDurationEntry))
            renderDurationEntry.setToDefault();
        if (!isEntryPresent(favoritesEntry))
            favoritesEntry.setToDefault();
    }

    public BooleanConfigEntry getEmojiRenderingEntry() {
        return emojiRenderingEntry;
    }

    public ConfigEntry<Integer, Integer> getRenderDurationEntry() {
        return renderDurationEntry;
    }

    public IntegerListConfigEntry getFavoritesEntry() {
        return favoritesEntry;
    }
}
