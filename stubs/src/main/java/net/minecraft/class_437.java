package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's Screen: a title, initialised when set, and what it draws, in order.
 */
public class class_437 implements class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    /**
     * Public in the stand-in, so the console host can list what the screen draws.
     */
    public final List<class_4068> field_33816 = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        field_33816.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        field_33816.add(widget);
        return widget;
    }

    protected <T extends class_4068> T method_37060(T drawable) {
        field_33816.add(drawable);
        return drawable;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (class_4068 drawable : field_33816) drawable.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    public class_327 method_64506() {
        return field_22793;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
