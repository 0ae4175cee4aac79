/*
 * Settings screen reached from Mod Menu. It shows an Emojis button above a two-column grid with an
 * upload button. Emojis opens EmojiEditScreen at page 1. The upload button passes this screen and
 * the stored upload address to class_407.method_60866.
 */
package de.telvilix.cookiemojis.gui;

import de.telvilix.cookielibrary.gui.screen.CookieScreen;
import de.telvilix.cookielibrary.gui.widget.drawable.BackgroundGridWidget;

import net.minecraft.class_2561;
import net.minecraft.class_407;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7845;
import net.minecraft.class_7847;
import net.minecraft.class_8021;
import net.minecraft.class_8667;

public class SettingsScreen extends CookieScreen {
    private static final String UPLOAD_LINK = "https://emoji-upload.example/emojis";

    protected SettingsScreen(class_437 previous) {
        super(class_2561.method_30163("CookieEmoji"), previous);
    }

    @Override
    protected class_8021 getBodyWidget() {
        class_8667 body = class_8667.method_52741().method_52735(20);


        // The one-argument EmojiEditScreen constructor supplies a null previous screen, so the
        // editor does not return to this screen.
        body.method_52738(class_4185.method_46430(class_2561.method_30163("Emojis"), button -> {
            assert field_22787 != null;
            field_22787.method_1507(new EmojiEditScreen(1));
        }).method_46431(), class_7847::method_46467);

        // BackgroundGridWidget takes this screen. With two columns, the upload button fills the
        // first cell.
        class_7845 normalGrid = new BackgroundGridWidget(this);
        class_7845.class_7939 normalAdder = normalGrid.method_47610(2);

        normalAdder.method_47612(
                class_4185.method_46430(
                                class_2561.method_43471("menu.cookiemoji.upload_emoji"),
                                button -> class_407.method_60866(this,UPLOAD_LINK, true))
                        .method_46431());

        body.method_52736(normalGrid);

        return body;
    }
}
