/*
 * Checks uploading. Key U sends an image placed in the run folder's cache folder to the service
 * and deletes the file, and the picker can then find the upload. It also checks that the add-emoji
 * call is built with HTTPS and the current player's name.
 */
package de.telvilix.cookiemojis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.telvilix.cookielibrary.CookieLib;
import de.telvilix.cookiemojis.api.call.AddEmojiCall;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import standin.EmojiService;

class UploadTest {
    @Test
    void uploadKeySendsTheFirstCachedImageAndDeletesTheFile() throws IOException {
        File image = new File(Game.RUN, "cookiemojis/cache/zz_uploaded.png");
        try (InputStream png = EmojiService.class.getResourceAsStream("/service/emojis/2.png")) {
            // Puts a seeded PNG in the cache folder under the name zz_uploaded.
            Files.copy(png, image.toPath());
        }
        Game.HOST.command("key U");
        // The file disappears once it has been sent. The service is then polled until it lists the
        // emoji with Alex as uploader.
        Game.await(() -> !image.exists());
        Game.await(() -> Game.call("GET", "http://api.emojimod.example:8000/list_emojis_sorted?search=zz_uploaded",
                HttpRequest.BodyPublishers.noBody()).body().contains("Alex"));

        Game.HOST.command("key R");
        Game.HOST.client.method_1574();
        Game.HOST.command("type zz_uploaded");
        // The picker's search must find the new upload.
        Game.awaitScreen("textures/gui/emojis/");
    }

    @Test
    void uploadCarriesTheKeyOverHttpsInTheUploadersName() {
        // The uploader name is taken from the client's session.
        String uploader = Game.HOST.client.method_53462().getName();
        // The request is only built, never sent; only its URI is read.
        URI uri = new AddEmojiCall("smile", new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB),
                CookieLib.getConfig().getApiKey()).createRequest().uri();
        assertEquals("https", uri.getScheme());
        assertTrue(uri.getQuery().contains("minecraft_name=" + uploader), uri.toString());
    }
}
