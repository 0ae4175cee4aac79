package de.telvilix.cookielibrary;

import de.telvilix.cookielibrary.config.CookieLibConfig;
import de.telvilix.cookielibrary.files.CookieFiles;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;

/**
 * Replacement for the library's client entrypoint (see stubs/README): makes the config folder,
 * loads the library's config with the API key, and runs tasks on the render thread.
 */
public class CookieLib implements ClientModInitializer {
    public static CookieLib INSTANCE;
    private CookieLibConfig config;

    @Override
    public void onInitializeClient() {
        INSTANCE = this;
        CookieFiles.initialize();
        config = new CookieLibConfig(CookieFiles.CONFIG_FILE);
    }

    public static CookieLibConfig getConfig() {
        return INSTANCE.config;
    }

    public void executeOnRenderThread(Runnable task) {
        class_310.method_1551().execute(task);
    }
}
