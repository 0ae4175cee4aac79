/*
 * When the binding's method_1436 returns true, takes one file from the cache folder, reads it as
 * an image and passes it to the API's addEmoji under its file name without ".png". The file is
 * deleted afterwards, so the next trigger handles another file.
 */
package de.telvilix.cookiemojis.keybinds;

import de.telvilix.cookiemojis.CookiEmojis;
import de.telvilix.cookiemojis.file.CookieFiles;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Objects;

import javax.imageio.ImageIO;

import net.minecraft.class_304;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadEmojiBinding implements CookieKeyBinding {

    private static final Logger LOGGER = LoggerFactory.getLogger(UploadEmojiBinding.class);

    private final class_304 binding;

    public UploadEmojiBinding(class_304 binding) {
        this.binding = binding;
    }

    @Override
    public void handleBinding(class_310 client) {
        if (!binding.method_1436()) return;

        try {
            // An empty folder throws ArrayIndexOutOfBoundsException at index 0, which is ignored
            // below. A null listing throws an uncaught NullPointerException.
            File file = Objects.requireNonNull(CookieFiles.CACHE_FOLDER.listFiles())[0];

            BufferedImage image = ImageIO.read(file);
            // ImageIO.read returns null for formats it cannot read. The IOException is logged and
            // the file is not deleted.
            if (image == null) throw new IOException(file.getName() + " is not an image");

            // Every ".png" in the name is removed, so "a.png.png" becomes "a".
            CookiEmojis.getAPI().addEmoji(file.getName().replace(".png", ""), image);

            Files.delete(file.toPath());
        } catch (ArrayIndexOutOfBoundsException ignored) {
        } catch (IOException e) {
            LOGGER.error("Failed uploading an emoji", e);
        }
    }
}
