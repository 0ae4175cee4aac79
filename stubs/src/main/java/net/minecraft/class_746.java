package net.minecraft;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for the game's ClientPlayerEntity: the player this client plays.
 */
public class class_746 extends class_742 {
    public class_746(GameProfile profile) {
        super(profile);
    }
}
