/*
 * Drives the emoji picker through the shared console host. Key R opens the picker, and each check
 * reads the host's text dump of the screen, where every emoji appears as its texture path. The
 * checks cover paging, search, sort and filter, that clicking an emoji sends it, and that an emoji
 * whose image cannot become textures leaves the rest of its page shown.
 */
package de.telvilix.cookiemojis;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class PickerTest {
    private static void assertInOrder(String screen, String... parts) {
        // Uses first occurrences only. A missing part gives -1 from indexOf, so the check also
        // fails when a part is absent.
        for (int i = 1; i < parts.length; i++)
            assertTrue(screen.indexOf(parts[i - 1]) >= 0 && screen.indexOf(parts[i - 1]) < screen.indexOf(parts[i]), screen);
    }

    @Test
    void pickerPagesSearchesSortsAndFilters() {
        Game.HOST.command("key R");
        // Favourites filter with no favourites: all emojis, A to Z, angry first and thumbs_up 20th.
        String page = Game.awaitScreen("emojis/7.png");
        assertTrue(page.startsWith("SelectEmojiScreen") && page.contains("Favourites"), page);
        assertInOrder(page, "emojis/5.png", "emojis/11.png", "emojis/10.png", "emojis/7.png");
        // Emoji 3 sorts past the first page, as the next step shows.
        assertFalse(page.contains("emojis/3.png"), page);

        Game.click(">");
        page = Game.awaitScreen("emojis/3.png");
        assertTrue(page.contains("Page 2"), page);
        assertInOrder(page, "emojis/22.png", "emojis/3.png");

        // Typing filters by name. Emoji 5 drops out, and the page indicator reads Page 1 after the
        // filtered grid.
        Game.HOST.command("type co");
        page = Game.awaitScreen("emojis/20.png");
        assertInOrder(page, "emojis/10.png", "emojis/20.png", "Page 1");
        assertFalse(page.contains("emojis/5.png"), page);

        Game.click("A to Z");
        // The sort button shows the ordering it switched to, so after one click it reads Z to A
        // and 20 now comes before 10.
        assertInOrder(Game.awaitScreen("emojis/10.png"), "Z to A", "emojis/20.png", "emojis/10.png");
        Game.click("Favourites");
        Game.click("All");
        page = Game.awaitScreen("emojis/10.png");
        // Two clicks move the filter from Favourites through All to Own, which keeps emoji 10 and
        // drops emoji 20.
        assertTrue(page.contains("Own") && !page.contains("emojis/20.png"), page);
    }

    @Test
    void clickingAnEmojiSendsItAndClosesThePicker() {
        Game.HOST.command("key R");
        Game.click("emojis/10.png");
        // Game.click has already ticked the client once, so the picker is gone by then.
        assertNull(Game.HOST.client.field_1755);
        // The send goes to the service and comes back, so the client is ticked until Alex's own
        // emoji reads 10.
        Game.await(() -> {
            DisplayEmoji shown = CookiEmojis.INSTANCE.getEmojiHandler().getEmoji(Game.ALEX);
            return shown != null && shown.emoji().getId() == 10;
        });
    }

    @Test
    void anEmojiWhoseTexturesCannotBeMadeHoldsBackNoOtherEmojiOnItsPage() throws IOException {
        ByteArrayOutputStream dot = new ByteArrayOutputStream();
        // A 1 x 1 fully transparent PNG, uploaded as the emoji whose textures cannot be made.
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", dot);
        Game.upload("tiny_dot", dot.toByteArray());
        int face = Game.upload("tiny_face");
        Game.HOST.command("key R");
        // One tick lets the picker open before the search text is typed.
        Game.HOST.client.method_1574();
        Game.HOST.command("type tiny");
        // The search "tiny" matches both uploads. The face must still appear despite the failing
        // dot.
        Game.awaitScreen("emojis/" + face + ".png");
    }
}
