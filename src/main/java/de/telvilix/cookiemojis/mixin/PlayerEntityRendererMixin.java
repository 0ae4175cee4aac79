/*
 * Hooks the game's player renderer so that, whenever it runs this render-state update, the mod's
 * rendering event fires first with the player being drawn.
 */
package de.telvilix.cookiemojis.mixin;

import de.telvilix.cookiemojis.events.RenderingClientPlayerEntityCallback;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Fires RenderingClientPlayerEntityCallback with each player whose render state is filled, before
 * its feature renderers draw.
 */
@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {
    /**
     * HEAD runs the handler before any of the target's own code. With remap = false, Mixin matches
     * the target by the name and descriptor exactly as written. The handler's parameters must
     * follow that descriptor: player, render state, float.
     */
    @Inject(method = "method_62604(Lnet/minecraft/class_742;Lnet/minecraft/class_10055;F)V", at = @At("HEAD"), remap = false)
    private void cookiemojis$onUpdateRenderState(class_742 player, class_10055 state, float tickDelta, CallbackInfo ci) {
        // Only the player is passed on; the render state and tick delta are not given to
        // listeners.
        RenderingClientPlayerEntityCallback.EVENT.invoker().interact(player);
    }
}
