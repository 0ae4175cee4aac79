package de.telvilix.cookielibrary;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_332;

/**
 * Replacement for the library's facade over the game's drawing calls.
 */
public class MinecraftFacade {
    public static void drawGuiTexture(class_332 context, class_2960 texture, int x, int y, float u, float v,
                                      int width, int height, int textureWidth, int textureHeight) {
        context.method_25290(class_1921::method_62277, texture, x, y, u, v, width, height, textureWidth, textureHeight);
    }
}
