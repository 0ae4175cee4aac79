package com.terraformersmc.modmenu.api;

/**
 * Stand-in for Mod Menu's entrypoint type; the console host's "modmenu" command uses it.
 */
public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> null;
    }
}
