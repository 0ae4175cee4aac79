package de.telvilix.cookiemojis.keybinds;

import de.telvilix.cookiemojis.CookiEmojis;
import de.telvilix.cookiemojis.file.CookieFiles;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Objects;

import javax.imageio.ImageIO;

import net.minecraft.class_304;
import net.minecraft.class_310;

public class UploadEmojiBinding implements CookieKeyBinding {

    private final class_304 binding;

    public UploadEmojiBinding(class_304 binding) {
        this.binding = binding;
    }

    @Override
    public void handleBinding(class_310 client) {
        if (!binding.method_1436()) return;

        try {
            // Takes the first cached file; an empty folder ends the handler silently.
            File file = Objects.requireNonNull(CookieFiles.CACHE_FOLDER.listFiles())[0];

            // "smile.png" gives the name "smile".
            CookiEmojis.getAPI().addEmoji(file.getName().replace(".png", ""), ImageIO.read(file));

            // Deleted only after addEmoji returns; a failed read keeps the file.
            Files.delete(file.toPath());
        } catch (IOException | ArrayIndexOutOfBoundsException ignored) {
        }
    }
}
