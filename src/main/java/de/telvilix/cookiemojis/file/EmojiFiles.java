/*
 * Makes sure cookiemojis.json exists inside CookieFiles' config folder, creating an empty file on
 * first run. If creation fails, initialize throws an unchecked class_148 wrapping class_128
 * instead of returning.
 */
package de.telvilix.cookiemojis.file;

import de.telvilix.cookielibrary.files.CookieFiles;

import java.io.File;
import java.io.IOException;

import net.minecraft.class_128;
import net.minecraft.class_148;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmojiFiles {
    public static final File CONFIG_FILE = new File(CookieFiles.CONFIG_FOLDER, "cookiemojis.json");
    private static final Logger LOGGER = LoggerFactory.getLogger(EmojiFiles.class);

    public static void initialize() {
        if (!CONFIG_FILE.exists()) {
            LOGGER.warn("CookiEmojis config doesn't exists. A new one will be created");
            try {
                // createNewFile returns false if the file appeared after the exists check. The
                // class_148 thrown here is not an IOException, so the catch below does not swallow
                // it.
                if (!CONFIG_FILE.createNewFile()) {
                    throw new class_148(new class_128("Failed creating a config file", new IOException()));
                }
                LOGGER.info("Config file was successfully created");
            } catch (IOException e) {
                // Any IOException from createNewFile is rethrown the same way, with the original
                // cause kept.
                throw new class_148(new class_128("Failed creating a config file", e));
            }
        }
    }
}
