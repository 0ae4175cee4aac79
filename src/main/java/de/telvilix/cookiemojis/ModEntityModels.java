/*
 * Holds the textured model data for the speech and thought bubbles, built once when the class is
 * first loaded.
 */
package de.telvilix.cookiemojis;

import de.telvilix.cookiemojis.rendering.models.TextBubbleModel;

import net.minecraft.class_5607;

public class ModEntityModels {
    public static final class_5607 SpeechTextBubbleModelData = TextBubbleModel.getSpeechBubbleTexturedModelData();
    public static final class_5607 ThoughtTextBubbleModelData = TextBubbleModel.getThoughtBubbleTexturedModelData();
}
