/*
 * Builds a speech bubble of 6 boxes or a thought bubble of 17 on one shared part tree and 64 by 64
 * texture, and wraps the baked root in a model keeping the bubble part; each factory pairs a name
 * constant with its builder.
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

public class TextBubbleModel extends class_572<class_10055> {
	public static final String SPEECH = "speech";
	public static final String THOUGHT = "thought";
	private final class_630 bubble;

	public TextBubbleModel(String name, class_630 modelPart) {
		super(modelPart);
		// Fetches the bubble child from the root returned by method_63512, so name must be SPEECH
		// or THOUGHT, matching the data that root was baked from.
		this.bubble = method_63512().method_32086(name);
	}

    public static class_5607 getSpeechBubbleTexturedModelData() {
		return createModelData(SPEECH, getSpeechBubbleModel());
    }

	public static class_5607 getThoughtBubbleTexturedModelData() {
		return createModelData(THOUGHT, getThoughtBubbleModel());
	}

    /**
     * Shared skeleton for both bubbles: the named part goes on the root with the emoji's pivot and
     * half-turn, beside head, hat, body and limb parts that get no boxes here.
     */
    private static class_5607 createModelData(String name, class_5606 builder) {
		class_5609 modelData = class_572.method_32011(class_5605.field_27715, 0.0F);
		class_5610 rootPartData = modelData.method_32111();

		class_5610 headPartData = rootPartData.method_62142("head");
		headPartData.method_62142("hat");		

		rootPartData.method_32117(name, builder, class_5603.method_32091(7.0F, -7.0F, 0.0F, 0.0F, 3.1415927F, 0.0F));

		rootPartData.method_62142("body");
		rootPartData.method_62142("left_arm");
		rootPartData.method_62142("right_arm");
		rootPartData.method_62142("left_leg");
		rootPartData.method_62142("right_leg");
		// 64 by 64 covers the largest box of either shape: the thought panel, 28 by 17 by 1 from
		// UV 0,0, unwraps to 2*(28+1)=58 wide and 1+17=18 tall.
		return class_5607.method_32110(modelData, 64, 64);
	}

	/**
	 * An 18 by 14 panel flanked by 1 by 12 strips at x 1 and -18, with bars 3, 2 and 1 wide
	 * narrowing downward below its positive-x end as a tail.
	 */
	private static class_5606 getSpeechBubbleModel() {
		return class_5606.method_32108().method_32101(8, 17).method_32097(-1.0F, -1.0F, 0.0F, 1.0F, 1.0F, 1.0F).method_32101(16, 15).method_32097(-2.0F, -2.0F, 0.0F, 2.0F, 1.0F, 1.0F).method_32101(8, 15).method_32097(-3.0F, -3.0F, 0.0F, 3.0F, 1.0F, 1.0F).method_32101(0, 0).method_32097(-17.0F, -17.0F, 0.0F, 18.0F, 14.0F, 1.0F).method_32101(0, 15).method_32097(1.0F, -16.0F, 0.0F, 1.0F, 12.0F, 1.0F).method_32101(4, 15).method_32097(-18.0F, -16.0F, 0.0F, 1.0F, 12.0F, 1.0F);
	}
	/**
	 * A 28 by 17 panel at -33, -26 edged by thin bars and strips, plus a trail of small boxes
	 * below its bottom edge around x -9 to -4; every box gets a zero class_5605.
	 */
	private static class_5606 getThoughtBubbleModel() {
		return class_5606.method_32108().method_32101(26, 26).method_32098(-8.0F, -8.0F, 0.0F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(28, 24).method_32098(-8.0F, -6.0F, 0.0F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(24, 18).method_32098(-9.0F, -7.0F, 0.0F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 20).method_32098(-20.0F, -9.0F, 0.0F, 10.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(20, 22).method_32098(-32.0F, -9.0F, 0.0F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 24).method_32098(-32.0F, -27.0F, 0.0F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 18).method_32098(-25.0F, -27.0F, 0.0F, 11.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 22).method_32098(-24.0F, -28.0F, 0.0F, 9.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(14, 24).method_32098(-12.0F, -27.0F, 0.0F, 6.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(4, 26).method_32098(-5.0F, -25.0F, 0.0F, 1.0F, 8.0F, 1.0F, new class_5605(0.0F))
		.method_32101(12, 26).method_32098(-6.0F, -10.0F, 0.0F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F))
		.method_32101(18, 26).method_32098(-5.0F, -14.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
		.method_32101(22, 26).method_32098(-4.0F, -13.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 26).method_32098(-34.0F, -18.0F, 0.0F, 1.0F, 8.0F, 1.0F, new class_5605(0.0F))
		.method_32101(8, 26).method_32098(-34.0F, -25.0F, 0.0F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F))
		.method_32101(22, 20).method_32098(-19.0F, -8.0F, 0.0F, 8.0F, 1.0F, 1.0F, new class_5605(0.0F))
		.method_32101(0, 0).method_32098(-33.0F, -26.0F, 0.0F, 28.0F, 17.0F, 1.0F, new class_5605(0.0F));
}
}
