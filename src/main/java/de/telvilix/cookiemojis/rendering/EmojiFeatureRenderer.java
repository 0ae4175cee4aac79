/*
 * Feature layer that draws the emoji chosen for the player currently being rendered onto an
 * EmojiModel, textured with that emoji's texture. Rendering is skipped when emoji rendering is off
 * in the config or when no DisplayEmoji is found for currentRenderedPlayerId.
 */
package de.telvilix.cookiemojis.rendering;

import de.telvilix.cookiemojis.CookiEmojis;
import de.telvilix.cookiemojis.DisplayEmoji;
import de.telvilix.cookiemojis.rendering.models.EmojiModel;

import net.minecraft.class_10055;
import net.minecraft.class_1921;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_591;

public class EmojiFeatureRenderer extends class_3887<class_10055, class_591> {
    private final class_572<class_10055> model;

    public EmojiFeatureRenderer( class_3883<class_10055, class_591> context) {
        super(context);
        this.model = new EmojiModel(EmojiModel.createModelData().method_32109());
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,  class_10055 state, float limbAngle, float limbDistance) {
        if(!CookiEmojis.getConfig().getEmojiRenderingEntry().get()) return;

        DisplayEmoji displayedEmoji = CookiEmojis.INSTANCE.getEmojiHandler().getEmoji(CookiEmojis.INSTANCE.getPlayerHandler().currentRenderedPlayerId);
        if(displayedEmoji == null) return;

        // The push is paired with the pop at the end, so the shared matrix stack is left unchanged
        // by this layer.
        matrices.method_22903();

        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23576(displayedEmoji.emoji().getTexture()));
        // The context model receives this EmojiModel through method_64254 before the state is
        // applied. The model is then drawn with class_4608.field_21444 as the overlay.
        this.method_17165().method_64254(model);
        this.model.method_17087(state);
        this.model.method_60879(matrices, vertexConsumer, light, class_4608.field_21444);

        matrices.method_22909();
    }
}
