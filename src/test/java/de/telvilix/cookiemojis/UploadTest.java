package de.telvilix.cookiemojis;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.http.HttpRequest;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import standin.EmojiService;

class UploadTest {
    @Test
    void uploadKeySendsTheFirstCachedImageAndDeletesTheFile() throws IOException {
        File image = new File(Game.RUN, "cookiemojis/cache/zz_uploaded.png");
        try (InputStream png = EmojiService.class.getResourceAsStream("/service/emojis/2.png")) {
            Files.copy(png, image.toPath());
        }
        Game.HOST.command("key U");
        Game.await(() -> !image.exists());
        Game.await(() -> Game.call("GET", "http://api.emojimod.example:8000/list_emojis_sorted?search=zz_uploaded",
                HttpRequest.BodyPublishers.noBody()).body().contains("Alex"));

        Game.HOST.command("key R");
        Game.awaitScreen("SelectEmojiScreen");
        Game.HOST.command("type zz_uploaded");
        Game.awaitScreen("textures/gui/emojis/");
    }
}
