package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Stand-in for the game's MinecraftClient: run folder, player and profile, the open screen, the
 * texture manager, and the render-thread queue, drained at each tick before the tick events fire.
 */
public class class_310 implements Executor {
    private static class_310 instance;
    public final File field_1697;
    public final class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final GameProfile profile;
    private final class_1060 textureManager = new class_1060();
    private final Queue<Runnable> renderTasks = new ConcurrentLinkedQueue<>();

    public class_310(File runDirectory, GameProfile profile) {
        instance = this;
        this.field_1697 = runDirectory;
        this.profile = profile;
        this.field_1724 = new class_746(profile);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public GameProfile method_53462() {
        return profile;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 854, 480);
    }

    @Override
    public void execute(Runnable task) {
        renderTasks.add(task);
    }

    /**
     * One client tick: the queued render-thread tasks, then the start and end tick events.
     */
    public void method_1574() {
        for (Runnable task; (task = renderTasks.poll()) != null; ) task.run();
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
