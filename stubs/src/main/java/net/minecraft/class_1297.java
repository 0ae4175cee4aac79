package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for the game's Entity: its uuid.
 */
public abstract class class_1297 {
    private final UUID uuid;

    protected class_1297(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID method_5667() {
        return uuid;
    }
}
