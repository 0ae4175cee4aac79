/*
 * Records the id of the player whose render callback fired most recently, so later rendering code
 * can read it.
 */
package de.telvilix.cookiemojis;

import de.telvilix.cookiemojis.events.RenderingClientPlayerEntityCallback;

import java.util.UUID;

import net.minecraft.class_1269;

public class PlayerHandler {
    public UUID currentRenderedPlayerId = null;

    public PlayerHandler(){
        RenderingClientPlayerEntityCallback.EVENT.register((player) -> {
            // Overwritten on every callback; it keeps the last player and is never reset to null.
            currentRenderedPlayerId = player.method_5667();
            return class_1269.field_5811;
        });
    }
}
