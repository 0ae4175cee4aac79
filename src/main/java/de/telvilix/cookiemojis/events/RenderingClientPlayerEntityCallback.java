/*
 * Fabric event that passes a class_1657 to every registered listener and stops at the first
 * listener whose answer is not class_1269.field_5811.
 */
package de.telvilix.cookiemojis.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1269;
import net.minecraft.class_1657;

public interface RenderingClientPlayerEntityCallback {
    Event<RenderingClientPlayerEntityCallback> EVENT = EventFactory.createArrayBacked(RenderingClientPlayerEntityCallback.class, (listeners) -> (player) -> {
        for (RenderingClientPlayerEntityCallback listener : listeners) {
            class_1269 result = listener.interact(player);
            // With three listeners returning field_5811, X and Y, X is returned and the third
            // listener is never called. If all listeners return field_5811, the loop ends and
            // field_5811 is returned.
            if (result != class_1269.field_5811) {
                return result;
            }
        }
        return class_1269.field_5811;
    });

    class_1269 interact(class_1657 player);
}
