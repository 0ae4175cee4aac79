package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for the game's DrawContext: records what is drawn, one line each (text, texture, fill).
 */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill #%08X", color));
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        drawn.add("text \"" + text.getString() + "\"");
        // Returns the start x here; the game returns the x where the drawn text ends.
        return x;
    }

    public void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight) {
        drawn.add("texture " + renderLayers.apply(sprite).texture);
    }
}
