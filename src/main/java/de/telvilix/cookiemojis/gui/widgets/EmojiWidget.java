/*
 * Layout row that pairs an EmojiTextureButton with a column holding a favourite toggle and a name
 * label, all driven by one Emoji future. The star button keeps field_22764 and field_22763 false
 * until the future completes. At that point its label is set from the favourites config and both
 * flags turn true. Clicking the star adds or removes the Emoji's id in the favourites entry and
 * swaps the label to match. The whole widget draws nothing while the Emoji is still null.
 */
package de.telvilix.cookiemojis.gui.widgets;

import de.telvilix.cookielibrary.gui.screen.CookieScreen;
import de.telvilix.cookielibrary.gui.widget.NameTextWidget;
import de.telvilix.cookielibrary.gui.widget.TranslucentButtonWidget;
import de.telvilix.cookielibrary.gui.widget.drawable.ColoredDirectionalLayoutWidget;
import de.telvilix.cookiemojis.CookiEmojis;
import de.telvilix.cookiemojis.Emoji;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_7847;
import net.minecraft.class_8667;

public class EmojiWidget extends ColoredDirectionalLayoutWidget {
    private TranslucentButtonWidget favButton;
    private Emoji emoji;

    public EmojiWidget(CookieScreen screen, CompletableFuture<Emoji> emoji, int size, EmojiTextureButton.PressAction action) {
        super(class_8667.class_8668.field_45404, screen);
        this.setMargins(2, 2);
        this.method_52735(4);
        EmojiTextureButton button = EmojiTextureButton.builder(emoji, action).width(size).build();
        this.method_52738(button, class_7847::method_46467);

        NameTextWidget<Emoji> nameWidget = new NameTextWidget<>(emoji, screen.method_64506());

        class_8667 favname = class_8667.method_52742().method_52735(2);

        // Toggle: an id already in favourites is removed and the label becomes a hollow star.
        // Otherwise the label becomes a filled star with class_124.field_1065 formatting and the
        // id is added. The handler reads this.emoji, which is only assigned in the completion
        // callback below.
        favButton = new TranslucentButtonWidget.Builder(class_2561.method_43473(), widget -> {
            if(CookiEmojis.getConfig().getFavoritesEntry().has(this.emoji.getId())) {
                CookiEmojis.getConfig().getFavoritesEntry().remove(this.emoji.getId());
                favButton.method_25355(class_2561.method_30163("☆"));
            } else {
                favButton.method_25355(class_2561.method_43470("★").method_27692(class_124.field_1065));
                CookiEmojis.getConfig().getFavoritesEntry().add(this.emoji.getId());
            }
        }).size(15,15).build();
        favButton.field_22764 = false;
        favButton.field_22763 = false;
        // Sets the label to match the current favourite state before the star is made visible and
        // enabled.
        emoji.thenAccept((e) -> {
            this.emoji = e;
            if(CookiEmojis.getConfig().getFavoritesEntry().has(e.getId())) {
                favButton.method_25355(class_2561.method_43470("★").method_27692(class_124.field_1065));
            } else {
                favButton.method_25355(class_2561.method_30163("☆"));
            }
            favButton.field_22764 = true;
            favButton.field_22763 = true;
        });


        favname.method_52738(favButton, class_7847::method_46474);
        favname.method_52738(nameWidget, class_7847::method_46474);

        this.method_52738(favname, class_7847::method_46467);
    }

    public Emoji getEmoji() { return emoji; }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        if(emoji == null) return;
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }
}
