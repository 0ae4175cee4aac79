/*
 * Texture widget that shows an Emoji, given directly or through a future, at a height of
 * five-eighths of the given width, truncated to an int; a width of 40 gives a height of 25.
 */
package de.telvilix.cookiemojis.gui.widgets;

import de.telvilix.cookielibrary.gui.screen.CustomDrawableScreen;
import de.telvilix.cookielibrary.gui.widget.drawable.GuiObjectTextureWidget;
import de.telvilix.cookiemojis.Emoji;

import java.util.concurrent.CompletableFuture;

public class EmojiRenderWidget extends GuiObjectTextureWidget<Emoji> {

    public EmojiRenderWidget(CustomDrawableScreen parent, int width, CompletableFuture<Emoji> emoji) {
        super(parent, width, (int) (width * 5f/8), emoji);
    }

    public EmojiRenderWidget(CustomDrawableScreen parent, int width, Emoji emoji) {
        super(parent, width, (int) (width * 5f/8), emoji);
    }
}
