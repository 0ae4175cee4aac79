/*
 * Asks the user to confirm deleting one emoji. The body shows a 32-wide EmojiRenderWidget of the
 * emoji and a question that includes its name. The footer has yes and no buttons. Yes calls the
 * API's deleteEmoji with the emoji id, updates the cache from the outcome and then shows a
 * DeleteResultScreen. No calls backToPreviousScreen.
 */
package de.telvilix.cookiemojis.gui;

import de.telvilix.cookielibrary.CookieLib;
import de.telvilix.cookielibrary.gui.screen.CookieScreen;
import de.telvilix.cookiemojis.CookiEmojis;
import de.telvilix.cookiemojis.Emoji;
import de.telvilix.cookiemojis.gui.widgets.EmojiRenderWidget;

import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_7847;
import net.minecraft.class_8021;
import net.minecraft.class_8667;

public class DeleteEmojiScreen extends CookieScreen {
    private final Emoji emoji;

    protected DeleteEmojiScreen(Supplier<class_437> previous, Emoji emoji) {
        super(class_2561.method_43473(), previous);
        this.emoji = emoji;
    }

    @Override
    protected class_8021 getBodyWidget() {
        class_8667 body = class_8667.method_52742().method_52735(12);

        body.method_52738(new EmojiRenderWidget(this, 32, emoji), class_7847::method_46474);

        body.method_52736(new class_7842(
                class_2561.method_43469("menu.cookiemoji.emoji.delete.question.composed", emoji.getName()),
                field_22793));

        return body;
    }

    @Override
    protected class_8021 getFooterWidget() {
        class_8667 footer = class_8667.method_52742().method_52735(24);

        // The lambda returns the deleteEmoji future chained with thenApply. The button does not
        // wait for it, so the result screen appears only when the API future completes.
        footer.method_52736(
                class_4185.method_46430(class_2561.method_43471("gui.yes"), button -> CookiEmojis.getAPI().deleteEmoji(emoji.getId())
                        .thenApply(deleted -> {
                             // The cache entry is removed only when the API reports success, so a
                             // failed delete leaves the cached emoji in place.
                             if (deleted) CookiEmojis.getCache().uncache(emoji.getId());
                             // The screen change is posted to the render thread because this
                             // callback runs on whichever thread completes the API future. The
                             // result screen gets this screen's previous supplier, not this
                             // confirmation screen.
                             CookieLib.INSTANCE.executeOnRenderThread(() -> {
                                 assert field_22787 != null;
                                 field_22787.method_1507(new DeleteResultScreen(previous, emoji, deleted));
                             });
                            return deleted;
                        })).method_46431());

        footer.method_52736(
                class_4185.method_46430(class_2561.method_43471("gui.no"), button -> this.backToPreviousScreen())
                        .method_46431());

        return footer;
    }
}
