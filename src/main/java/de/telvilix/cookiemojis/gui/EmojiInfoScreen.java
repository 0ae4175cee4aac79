/*
 * Shows one emoji: a 96-wide render, then its name, uploader and last-edit time. Extra controls
 * depend on checks made in order. Without a valid API key in CookieLib's config, only the text
 * rows appear. With a valid key, a delete button is added. If the API also returns data for the
 * uploader and that player is not banned, a ban button is placed beside the uploader line.
 */
package de.telvilix.cookiemojis.gui;

import de.telvilix.cookielibrary.CookieLib;
import de.telvilix.cookielibrary.CookiePlayer;
import de.telvilix.cookielibrary.gui.screen.BanPlayerScreen;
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

public class EmojiInfoScreen extends CookieScreen {
    private final Emoji emoji;

    /**
     * Takes the previous screen as a supplier; EmojiEditScreen passes copy() here.
     */
    protected EmojiInfoScreen(Supplier<class_437> previous, Emoji emoji) {
        super(emoji.getNameText(), previous);
        this.emoji = emoji;
    }

    /**
     * Takes a screen object directly instead of a supplier; the superclass accepts both forms.
     */
    public EmojiInfoScreen(class_437 previous, Emoji emoji) {
        super(emoji.getNameText(), previous);
        this.emoji = emoji;
    }

    @Override
    protected class_8021 getBodyWidget() {
        class_8667 body = class_8667.method_52742().method_52735(16);

        body.method_52736(new EmojiRenderWidget(this,96, emoji));

        class_8667 settings = class_8667.method_52741().method_52735(10);

        // This row is added to settings before it gets any button. The ban button is appended to
        // the same object later.
        class_8667 creatorWidget = class_8667.method_52742().method_52735(20);

        settings.method_52738(
                new class_7842(
                        class_2561.method_43469("menu.cookielib.values.name.composed", emoji.getName()),
                        field_22793),
                class_7847::method_46461);
        creatorWidget.method_52738(
                new class_7842(
                        class_2561.method_43469("menu.cookielib.values.uploader.composed", emoji.getUploaderName()),
                        field_22793),
                class_7847::method_46474);
        settings.method_52738(creatorWidget, class_7847::method_46461);
        settings.method_52736(new class_7842(
                class_2561.method_43469("menu.cookielib.values.last_edit.composed", emoji.getFormattedLastEdit()),
                field_22793));

        // With an invalid key the method returns early, so settings holds only the three text
        // rows.
        if (!CookieLib.getConfig().getApiKey().isValid()) {
            body.method_52736(settings);

            return body;
        }

        // The confirmation screen gets this screen's previous supplier, so leaving it returns past
        // this info screen.
        class_4185 deleteButton = new class_4185.class_7840(
                class_2561.method_43471("menu.cookielib.delete"),
                button -> CookieLib.INSTANCE.executeOnRenderThread(() -> {
                    assert field_22787 != null;
                    field_22787.method_1507(new DeleteEmojiScreen(previous, emoji));
                }))
                .method_46437(80, 20)
                .method_46431();

        settings.method_52738(deleteButton, class_7847::method_46461);

        // getPlayer is called while the body is being built. A null result leaves out the ban
        // button.
        CookiePlayer playerData = CookiEmojis.getAPI().getPlayer(emoji.getUploaderID());
        if (playerData == null) {
            body.method_52736(settings);

            return body;
        }

        // A banned uploader also gets no ban button.
        if (playerData.isBanned()) {
            body.method_52736(settings);

            return body;
        }

        class_4185 banButton = class_4185
                .method_46430(
                        class_2561.method_43471("menu.cookielib.ban"),
                        button -> {
                            assert field_22787 != null;
                            // BanPlayerScreen receives a supplier returning this info screen as
                            // its previous screen.
                            field_22787.method_1507(new BanPlayerScreen(() -> this, playerData));
                        })
                .method_46437(60, 20)
                .method_46431();

        creatorWidget.method_52738(banButton, class_7847::method_46474);

        body.method_52736(settings);

        return body;
    }
}
