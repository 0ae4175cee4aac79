package net.minecraft;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for the game's PlayerEntity: a player with a profile.
 */
public abstract class class_1657 extends class_1309 {
    protected class_1657(GameProfile profile) {
        super(profile.getId());
    }
}
