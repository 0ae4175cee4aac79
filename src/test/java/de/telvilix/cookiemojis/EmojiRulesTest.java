/*
 * Checks three sets of rules that need no screen: how TextureHelper frames and lays out an emoji
 * image, how an Emoji formats its last edit and decides equality, and the cycle of the emoji query
 * orderings. Every source image is solid red, so isRed finds where the copied picture starts and
 * stops inside the transparent padding.
 */
package de.telvilix.cookiemojis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.telvilix.cookielibrary.api.query.ordering.QueryOrdering;
import de.telvilix.cookiemojis.api.query.EmojiQueryOrderings;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EmojiRulesTest {
    private static BufferedImage red(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        var graphics = image.createGraphics();
        graphics.setColor(Color.RED);
        graphics.fillRect(0, 0, width, height);
        return image;
    }

    private static boolean isRed(BufferedImage image, int x, int y) {
        // The unsigned shift gives the alpha as 0 to 255 instead of a negative number for opaque
        // pixels. Transparent padding fails the alpha test, and red pixels pass both tests.
        return image.getRGB(x, y) >>> 24 > 200 && (image.getRGB(x, y) >> 16 & 0xFF) > 200;
    }

    private static Emoji emoji(int id, String lastEdit) {
        return Emoji.builder().setEmojiId(id).setName("smile").setLastEdit(lastEdit).build();
    }

    @Test
    void textureHelperCentresTheImageInAnEightByFiveFrameAndPutsItOnBothModelFaces() {
        // A 10 x 10 image is 10 high, so the 8:5 frame is 16 wide. That leaves (16 - 10) / 2 = 3
        // transparent columns on each side, and the red runs from x 3 to x 12.
        BufferedImage square = TextureHelper.getGuiTextureImage(red(10, 10));
        assertEquals(List.of(16, 10), List.of(square.getWidth(), square.getHeight()));
        assertTrue(!isRed(square, 2, 5) && isRed(square, 3, 5) && isRed(square, 12, 5) && !isRed(square, 13, 5));

        // A 40 x 10 image keeps its width, and the frame is 40 * 5 / 8 = 25 high. The red covers
        // rows 7 to 16, leaving 7 clear rows above and 8 below, so the odd leftover row goes to
        // the bottom.
        BufferedImage wide = TextureHelper.getGuiTextureImage(red(40, 10));
        assertEquals(List.of(40, 25), List.of(wide.getWidth(), wide.getHeight()));
        assertTrue(!isRed(wide, 20, 6) && isRed(wide, 20, 7) && isRed(wide, 20, 16) && !isRed(wide, 20, 17));

        // Scale 3 (40 wide rounds up to 48): 34 x 11 blocks, a 48 x 30 face at (3, 3) and at (54, 3).
        BufferedImage texture = TextureHelper.getTextureImage(red(40, 10));
        assertEquals(List.of(102, 33), List.of(texture.getWidth(), texture.getHeight()));
        // Each point is the middle of one face, for example 3 + 48 / 2 = 27 across and 3 + 30 / 2
        // = 18 down for the first face. The second face is 54 + 24 = 78 across.
        assertTrue(isRed(texture, 27, 18) && isRed(texture, 78, 18));
        // Columns 1 and 52 fall in the border to the left of each face, and row 1 lies above both
        // faces.
        assertTrue(!isRed(texture, 1, 18) && !isRed(texture, 52, 18) && !isRed(texture, 27, 1));
    }

    @Test
    void lastEditReadsDayMonthYearAndEqualityFollowsIdAndLastEdit() {
        Emoji emoji = emoji(7, "2025-03-09T10:00:00");
        // The ISO timestamp is shown as day.month.year.
        assertEquals("09.03.2025", emoji.getFormattedLastEdit());
        Emoji renamed = Emoji.builder().setEmojiId(7).setName("renamed").setLastEdit("2025-03-09t10:00:00").build();
        // A different name and a lowercase separator still give equal emojis, so equality must
        // ignore the name.
        assertEquals(emoji, renamed);
        assertNotEquals(emoji, emoji(7, "2025-03-10T10:00:00"));
        assertNotEquals(emoji, emoji(8, "2025-03-09T10:00:00"));
    }

    @Test
    void sortOrderCyclesThroughAllFourOrderingsAndBack() {
        QueryOrdering ordering = EmojiQueryOrderings.A_TO_Z;
        List<String> seen = new ArrayList<>();
        // Records the field and direction of four orderings, following getNext from A_TO_Z.
        for (int i = 0; i < 4; i++) {
            seen.add(ordering.getSortingCondition().getField() + " " + ordering.getSortingOrder());
            ordering = ordering.getNext();
        }
        assertEquals(List.of("emoji_name ASCENDING", "emoji_name DESCENDING", "last_edited DESCENDING", "last_edited ASCENDING"), seen);
        // The fourth getNext must return the very same A_TO_Z object, not just an equal one.
        assertSame(EmojiQueryOrderings.A_TO_Z, ordering);
    }
}
