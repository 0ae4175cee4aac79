/*
 * Reports the outcome of a delete. ResultScreen receives a success message and a failure message,
 * each composed with the emoji's name, plus the boolean that tells it which case occurred.
 */
package de.telvilix.cookiemojis.gui;

import de.telvilix.cookielibrary.gui.screen.ResultScreen;
import de.telvilix.cookiemojis.Emoji;

import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class DeleteResultScreen extends ResultScreen {
    protected DeleteResultScreen(Supplier<class_437> previous, Emoji emoji, boolean success) {
        super(previous,
                class_2561.method_43469("menu.cookielib.delete.success.composed", emoji.getName()),
                class_2561.method_43469("menu.cookielib.delete.failed.composed", emoji.getName()),
                success);
    }
}
