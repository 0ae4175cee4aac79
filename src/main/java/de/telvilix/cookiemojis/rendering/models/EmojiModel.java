/*
 * Builds a part tree whose only box is a flat 16 by 10 by 1 panel named EMOJI, and wraps the baked
 * root in a model holding that panel; the constructor fetches it by the same EMOJI name
 * createModelData registered.
 */
package de.telvilix.cookiemojis.rendering.models;

import net.minecraft.class_10055;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

public class EmojiModel extends class_572<class_10055> {
	public static final String EMOJI = "emoji";
	private final class_630 emoji;

	public EmojiModel(class_630 modelPart) {
		super(modelPart);
		this.emoji = modelPart.method_32086(EMOJI);
	}

    public static class_5607 createModelData() {
		class_5609 modelData = class_572.method_32011(class_5605.field_27715, 0.0F);
		class_5610 rootPartData = modelData.method_32111();

		class_5610 headPartData = rootPartData.method_62142("head");
		headPartData.method_62142("hat");		

		// Grown by 0.01 only along its depth, pivoted at 7, -7, 0 and given a half-turn (pi) on
		// the second axis.
		rootPartData.method_32117(EMOJI, class_5606.method_32108().method_32101(0, 0).method_32098(-16.0F, -15.0F, 0.0F, 16.0F, 10.0F, 1.0F, new class_5605(0.0F, 0.0F, 0.01F)), class_5603.method_32091(7.0F, -7.0F, 0.0F, 0.0F, 3.1415927F, 0.0F));

		rootPartData.method_62142("body");
		rootPartData.method_62142("left_arm");
		rootPartData.method_62142("right_arm");
		rootPartData.method_62142("left_leg");
		rootPartData.method_62142("right_leg");
		// 34 by 11 fits the panel unwrapped from UV 0,0: 2*(16+1) wide and 1+10 tall.
		return class_5607.method_32110(modelData, 34, 11);
	}
}
