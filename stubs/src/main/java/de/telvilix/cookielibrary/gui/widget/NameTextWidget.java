package de.telvilix.cookielibrary.gui.widget;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_7842;

/**
 * Replacement for the library's name widget: empty until the object arrives, then its name.
 */
public class NameTextWidget<T extends Nameable> extends class_7842 {
    public NameTextWidget(CompletableFuture<T> object, class_327 textRenderer) {
        super(class_2561.method_43473(), textRenderer);
        object.thenAccept(o -> method_25355(o.getNameText()));
    }
}
