package net.minecraft;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for the game's AbstractClientPlayerEntity.
 */
public abstract class class_742 extends class_1657 {
    protected class_742(GameProfile profile) {
        super(profile);
    }
}
