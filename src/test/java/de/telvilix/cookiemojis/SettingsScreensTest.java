/*
 * Drives the mod's settings screens, opened through the host's modmenu command. It covers the
 * emoji edit screen with its search, favourite stars and links to each emoji's info screen, the
 * confirm screen for the upload link, the ban and delete confirmations, and the delete result.
 * Deletes use emojis uploaded during the test. The service is also called directly to check its
 * answers or to change its state behind the client.
 */
package de.telvilix.cookiemojis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.http.HttpRequest;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class SettingsScreensTest {
    /**
     * Plain HTTP base of the service, used to check a delete and to delete an emoji without the
     * client.
     */
    private static final String API = "http://api.emojimod.example:8000/";

    private static String openEditScreen(String search) {
        Game.HOST.command("modmenu");
        Game.click("Emojis");
        // An empty search types nothing and leaves the full list.
        if (!search.isEmpty()) Game.HOST.command("type " + search);
        // Waits until some emoji texture is on screen, so the list has loaded.
        return Game.awaitScreen("textures/gui/emojis/");
    }

    private static String openInfoScreen(String name, int emojiId) {
        openEditScreen(name);
        Game.click("emojis/" + emojiId + ".png");
        // The info screen is ready once its name line shows.
        return Game.awaitScreen("Name: " + name);
    }

    @Test
    void settingsOpenTheEditScreenAndTheConfirmLinkScreen() {
        assertTrue(openEditScreen("").startsWith("EmojiEditScreen"));
        Game.click("Done");
        // Done leaves no screen open at all, not the settings screen.
        assertNull(Game.HOST.client.field_1755);

        Game.HOST.command("modmenu");
        Game.click("Upload emoji");
        assertTrue(Game.screen().contains("https://emoji-upload.example/emojis"), Game.screen());
        // System.out is swapped to capture what the host prints when the link is accepted. It is
        // restored in finally so a failed click does not keep capturing.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Game.click("Yes");
        } finally {
            System.setOut(console);
        }
        assertEquals("Opening https://emoji-upload.example/emojis", printed.toString().trim());
        // Accepting the link returns to the settings screen.
        assertTrue(Game.screen().startsWith("SettingsScreen"));
    }

    @Test
    void starAddsAndRemovesAFavouriteAndAnEmojiOpensItsInfo() throws IOException {
        File configFile = new File(Game.RUN, "config/cookiemojis.json");
        openEditScreen("");
        // Offset 1 clicks the widget right after the emoji's texture, the star.
        Game.click("emojis/11.png", 1);
        assertEquals(List.of(11), CookiEmojis.getConfig().getFavoritesEntry().get());
        // The favourite is written to the config file at once, not only held in memory.
        assertEquals("[11]", new JSONObject(Files.readString(configFile.toPath())).getJSONArray("favorites").toString());
        assertTrue(Game.screen().contains("★"));

        // A second star click removes the favourite again.
        Game.click("emojis/11.png", 1);
        assertEquals(List.of(), CookiEmojis.getConfig().getFavoritesEntry().get());
        Game.click("emojis/11.png");
        // Clicking the emoji itself opens its info screen; emoji 11 is named cake.
        assertTrue(Game.awaitScreen("Name: cake").startsWith("EmojiInfoScreen"));
    }

    @Test
    void infoScreenShowsTheDetailsAndOffersBanOnlyForUploadersNotBanned() {
        String info = openInfoScreen("laugh", 2);
        assertTrue(info.contains("Uploader: Steve") && info.contains("Last edit: 08.06.2025") && info.contains("Delete"), info);
        // Steve uploaded laugh, and Ban leads to a confirm screen; No goes back to the info
        // screen.
        Game.click("Ban");
        assertTrue(Game.awaitScreen("ban Steve?").startsWith("BanPlayerScreen"));
        Game.click("No");
        assertTrue(Game.awaitScreen("Name: laugh").startsWith("EmojiInfoScreen"));

        info = openInfoScreen("wink", 3);
        // The info screen for Griefer's emoji shows no Ban; the test name puts this down to an
        // uploader already banned.
        assertTrue(info.contains("Uploader: Griefer") && info.contains("Delete") && !info.contains("Ban"), info);
    }

    @Test
    void deleteRemovesTheEmojiOrShowsTheFailureAndKeepsItCached() {
        int deleted = Game.upload("zz_delete_me");
        openInfoScreen("zz_delete_me", deleted);
        Game.click("Delete");
        Game.click("No");
        // No on the delete confirm returns to the edit screen, not the info screen.
        assertTrue(Game.awaitScreen("emojis/" + deleted + ".png").startsWith("EmojiEditScreen"));
        Game.click("emojis/" + deleted + ".png");
        Game.click("Delete");
        Game.click("Yes");
        assertTrue(Game.awaitScreen("zz_delete_me was deleted.").startsWith("DeleteResultScreen"));
        assertFalse(CookiEmojis.getCache().isCached(deleted));
        // After a confirmed delete, the emoji leaves the cache and the service answers 404 for it.
        assertEquals(404, Game.call("GET", API + "get_emoji?emoji_id=" + deleted, HttpRequest.BodyPublishers.noBody()).statusCode());

        int refused = Game.upload("zz_refused");
        openInfoScreen("zz_refused", refused);
        // Someone else deletes it first, so the service refuses this delete.
        Game.call("DELETE", API + "delete_emoji?emoji_id=" + refused, HttpRequest.BodyPublishers.noBody());
        Game.click("Delete");
        Game.click("Yes");
        Game.awaitScreen("zz_refused could not be deleted.");
        // A refused delete shows the failure and keeps the emoji cached.
        assertTrue(CookiEmojis.getCache().isCached(refused));
    }
}
