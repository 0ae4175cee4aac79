package de.telvilix.cookielibrary;

import java.awt.image.BufferedImage;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Replacement for the library's texture pair builder: registers two images as textures with the
 * client's texture manager, on the render thread.
 */
public class TexturePairBuilder {
    /**
     * Completes with true once both textures are registered.
     */
    public static CompletableFuture<Boolean> createAndRegister(class_2960 firstId, BufferedImage first, class_2960 secondId, BufferedImage second) {
        CompletableFuture<Boolean> registered = new CompletableFuture<>();
        CookieLib.INSTANCE.executeOnRenderThread(() -> {
            register(firstId, first);
            register(secondId, second);
            registered.complete(true);
        });
        return registered;
    }

    private static void register(class_2960 id, BufferedImage image) {
        class_1011 nativeImage = new class_1011(image.getWidth(), image.getHeight(), false);
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                nativeImage.method_61941(x, y, image.getRGB(x, y));
        class_310.method_1551().method_1531().method_4616(id, new class_1043(nativeImage));
    }
}
