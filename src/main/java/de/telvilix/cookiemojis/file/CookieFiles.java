/*
 * Ensures the mod's folder, its cache subfolder and an empty config file exist on disk, creating
 * each one that is missing. Each creation is logged, and any failure is raised as a class_148
 * wrapping a class_128. The order matters because the cache folder and config file live inside
 * MOD_FOLDER, so it must be created first.
 */
package de.telvilix.cookiemojis.file;

import java.io.File;
import java.io.IOException;

import net.minecraft.class_128;
import net.minecraft.class_148;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CookieFiles {
    /**
     * Resolved once when the class loads, so class_310.method_1551() must already return a usable
     * value by then.
     */
    public static final File MOD_FOLDER = new File(class_310.method_1551().field_1697, "cookiemojis");
    public static final File CACHE_FOLDER = new File(MOD_FOLDER, "cache");
    public static final File CONFIG_FILE = new File(MOD_FOLDER, "config.json");
    private static final Logger LOGGER = LoggerFactory.getLogger(CookieFiles.class);

    public static void initialize() {
        // exists() is also true for a plain file with this name, so nothing is created in that
        // case.
        if (!MOD_FOLDER.exists()) {
            LOGGER.warn("CookiEmojis folder doesn't exists. A new one will be created");
            if (!MOD_FOLDER.mkdir()) throw new class_148(
                new class_128(
                    "Failed creating the CookiEmojis folder", new IOException()
                )
            );
            LOGGER.info("CookiEmojis folder was successfully created");
        }
        if (!CACHE_FOLDER.exists()) {
            LOGGER.warn("CookiEmojis cache folder doesn't exists. A new one will be created");
            // mkdir creates only the last path element, which is why the parent folder is handled
            // first.
            if (!CACHE_FOLDER.mkdir()) throw new class_148(
                new class_128(
                    "Failed creating the cache folder", new IOException()
                )
            );
            LOGGER.info("Cache was successfully created");
        }
        if (!CONFIG_FILE.exists()) {
            LOGGER.warn("CookiEmojis config doesn't exists. A new one will be created");
            try {
                // createNewFile returns false if the file appeared after the exists() check, and
                // that case throws too.
                if (!CONFIG_FILE.createNewFile()) throw new class_148(
                    new class_128(
                        "Failed creating a config file", new IOException()
                    )
                );
                LOGGER.info("Config file was successfully created");
            } catch (IOException e) {
                // Unlike the other failures, this one keeps the real IOException as the cause.
                throw new class_148(
                    new class_128(
                        "Failed creating a config file", e
                    )
                );
            }
        }
    }
}
