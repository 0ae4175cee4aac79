/*
 * Clickable button that draws an Emoji texture once an asynchronously supplied Emoji arrives, and
 * hands that Emoji to a PressAction when pressed. The Builder gathers the position, width,
 * tooltip, future and action, then constructs the button and attaches the tooltip. Until the
 * future completes, the emoji field stays null, so pressing and drawing do nothing and field_22763
 * stays false. The completion callback sets both the emoji and the flag. Drawing also waits until
 * the Emoji is in the CookiEmojis cache.
 */
package de.telvilix.cookiemojis.gui.widgets;

import de.telvilix.cookielibrary.MinecraftFacade;
import de.telvilix.cookiemojis.CookiEmojis;
import de.telvilix.cookiemojis.Emoji;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;
import net.minecraft.class_7919;

import org.jetbrains.annotations.Nullable;

public class EmojiTextureButton extends class_4264 {
    /**
     * Null until the future given to the constructor completes; press and render read it as the
     * signal that the Emoji has loaded.
     */
    private Emoji emoji;
    private final PressAction onPress;


    public static EmojiTextureButton.Builder builder(CompletableFuture<Emoji> emoji, EmojiTextureButton.PressAction press) {
        return new EmojiTextureButton.Builder(emoji, press);
    }

    protected EmojiTextureButton(int x, int y, int width, CompletableFuture<Emoji> emojiFuture, EmojiTextureButton.PressAction onPress) {
        // Height is five-eighths of the width, truncated: the default width of 20 gives 100 / 8 =
        // 12.5, so 12.
        super(x, y, width, (int) (width * 5/8f), class_2561.method_43473());
        this.onPress = onPress;
        this.field_22763 = false;
        // If the future completes exceptionally this callback never runs, so the button keeps a
        // null emoji and field_22763 stays false.
        emojiFuture.thenApply((e) -> {
            emoji = e;
            this.field_22763 = true;
            return e;
        });
    }

    public void method_25306() {
        if(emoji == null) return;
        this.onPress.onPress(this, emoji);
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        if(emoji == null) return;
        // Skips drawing until the Emoji's texture is cached, even after the future has completed.
        if(!CookiEmojis.getCache().isCached(emoji)) return;

        // When method_25367 is true, fills a rectangle behind the texture that is two pixels
        // larger than the button on every side.
        if(this.method_25367()) context.method_25294(this.method_46426() - 2, this.method_46427() - 2, this.method_46426() + this.field_22758 + 2, this.method_46427() + this.field_22759 + 2, 1626666228);
        MinecraftFacade.drawGuiTexture(context,
                emoji.getGuiTexture(),
                this.method_46426(),
                this.method_46427(),
                0,
                0,
                field_22758,
                field_22759,
                this.field_22758,
                this.field_22759);
    }

    protected void method_47399(class_6382 builder) {
    }

    @Environment(EnvType.CLIENT)
    public interface PressAction {
        void onPress(EmojiTextureButton button, Emoji emoji);
    }

    @Environment(EnvType.CLIENT)
    public static class Builder {
        private final PressAction onPress;
        private @Nullable class_7919 tooltip;
        private int x;
        private int y;
        private int width;
        private final CompletableFuture<Emoji> emojiFuture;

        public Builder(CompletableFuture<Emoji> emoji, EmojiTextureButton.PressAction onPress) {
            // Defaults are width 20 and, if left unset, position 0,0 and no tooltip.
            this.width = 20;
            this.emojiFuture = emoji;
            this.onPress = onPress;
        }

        public EmojiTextureButton.Builder position(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public EmojiTextureButton.Builder width(int width) {
            this.width = width;
            return this;
        }

        public EmojiTextureButton.Builder dimensions(int x, int y, int width) {
            return this.position(x, y).width(width);
        }

        public EmojiTextureButton.Builder tooltip(@Nullable class_7919 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public EmojiTextureButton build() {
            EmojiTextureButton buttonWidget = new EmojiTextureButton(this.x, this.y, this.width, this.emojiFuture, this.onPress);
            buttonWidget.method_47400(this.tooltip);
            return buttonWidget;
        }
    }
}
