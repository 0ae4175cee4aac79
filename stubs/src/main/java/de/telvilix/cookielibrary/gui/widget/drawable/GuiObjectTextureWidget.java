package de.telvilix.cookielibrary.gui.widget.drawable;

import de.telvilix.cookielibrary.MinecraftFacade;
import de.telvilix.cookielibrary.gui.screen.CustomDrawableScreen;
import de.telvilix.cookielibrary.gui.widget.GUITextureObject;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4068;
import net.minecraft.class_8021;

/**
 * Replacement for the library's texture widget: draws the object's GUI texture, through the parent
 * screen's custom drawables, once the object has arrived.
 */
public class GuiObjectTextureWidget<T extends GUITextureObject> implements class_8021, class_4068 {
    private final int width;
    private final int height;
    private T object;

    public GuiObjectTextureWidget(CustomDrawableScreen parent, int width, int height, CompletableFuture<T> object) {
        this.width = width;
        this.height = height;
        parent.addCustomDrawable(this);
        object.thenAccept(o -> this.object = o);
    }

    public GuiObjectTextureWidget(CustomDrawableScreen parent, int width, int height, T object) {
        this(parent, width, height, CompletableFuture.completedFuture(object));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        if (object == null) return;
        MinecraftFacade.drawGuiTexture(context, object.getGuiTexture(), method_46426(), method_46427(), 0, 0, width, height, width, height);
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
    }
}
