/*
 * Feature layer that draws a named text bubble model for the player being rendered, using the
 * speech bubble texture. It builds a TextBubbleModel from a name and a model part. method_4199
 * calls render only when the model exposes the SPEECH part. render then requires emoji rendering
 * to be enabled in the config and a DisplayEmoji whose bubbleName matches this renderer's name.
 */
package de.telvilix.cookiemojis.rendering;

import de.telvilix.cookiemojis.CookiEmojis;
import de.telvilix.cookiemojis.DisplayEmoji;
import de.telvilix.cookiemojis.rendering.models.TextBubbleModel;

import net.minecraft.class_10055;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;

public class TextBubbleFeatureRenderer extends class_3887<class_10055, class_591> {
    private final class_572<class_10055> model;
    /**
     * Compared case-insensitively with DisplayEmoji.bubbleName in render; for example, a
     * bubbleName of "Speech" matches a renderer named "speech".
     */
    private final String bubbleName;

    public TextBubbleFeatureRenderer(class_3883<class_10055, class_591> context, String name, class_630 model) {
        super(context);
        this.model = new TextBubbleModel(name, model);
        this.bubbleName = name;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,  class_10055 state, float limbAngle, float limbDistance) {
        // render runs only when method_62104 finds the SPEECH part in the model.
        this.model.method_62104(TextBubbleModel.SPEECH).ifPresent((partData) -> {
            this.render(
                    class_2960.method_60655(CookiEmojis.MOD_ID, "textures/bubbles/text_bubble_speech.png"),
                    matrices, vertexConsumers, state, light, limbAngle, limbDistance);
        });

    }

    public void render(class_2960 textureIdentifier ,class_4587 matrices, class_4597 vertexConsumers, class_10055 state, int light, float limbAngle, float limbDistance) {
        if(!CookiEmojis.getConfig().getEmojiRenderingEntry().get()) return;

        DisplayEmoji displayedEmoji = CookiEmojis.INSTANCE.getEmojiHandler().getEmoji(CookiEmojis.INSTANCE.getPlayerHandler().currentRenderedPlayerId);
        if(displayedEmoji == null) return;
        if(!displayedEmoji.bubbleName().equalsIgnoreCase(bubbleName)) return;

        // The push and the matching pop keep the matrix stack balanced around the drawing.
        matrices.method_22903();

        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23576(textureIdentifier));
        this.method_17165().method_64254(model);
        this.model.method_17087(state);
        this.model.method_60879(matrices, vertexConsumer, light, class_4608.field_21444);

        matrices.method_22909();
    }
}
