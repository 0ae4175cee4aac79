package de.telvilix.cookielibrary.files;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.class_310;

/**
 * Replacement for the library's files: the game's config folder and the library's config file in it.
 */
public class CookieFiles {
    public static final File CONFIG_FOLDER = new File(class_310.method_1551().field_1697, "config");
    public static final File CONFIG_FILE = new File(CONFIG_FOLDER, "cookielib.json");

    public static void initialize() {
        try {
            CONFIG_FOLDER.mkdirs();
            CONFIG_FILE.createNewFile();
        } catch (IOException e) {
            throw new UncheckedIOException("Failed creating " + CONFIG_FILE, e);
        }
    }
}
