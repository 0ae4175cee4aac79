package standin;

import com.mojang.authlib.GameProfile;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.minecraft.class_1299;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_3675;
import net.minecraft.class_3887;
import net.minecraft.class_4068;
import net.minecraft.class_4264;
import net.minecraft.class_437;
import net.minecraft.class_5617;

import org.json.JSONObject;

/**
 * Stand-in for the game's and Fabric Loader's part in running the mod. It makes the client with its
 * run folder and player, reads every fabric.mod.json on the class path and calls their main, then
 * client entrypoints (a mod's dependencies first, one instance per class), makes the player renderer
 * and has its feature renderers registered, fires client started, then ticks about twenty times a
 * second and reads commands on standard input.
 * Usage: ConsoleHost RUN_FOLDER PLAYER_NAME PLAYER_UUID
 */
public class ConsoleHost {
    public static final String HELP = "Commands: screen | click N | type TEXT | key NAME | modmenu | quit\n";
    public final class_310 client;
    public final class_1007 playerRenderer;
    private final Map<String, List<Object>> entrypoints = new HashMap<>();

    public ConsoleHost(File runDirectory, String playerName, UUID playerId) throws IOException {
        runDirectory.mkdirs();
        client = new class_310(runDirectory, new GameProfile(playerId, playerName));
        Map<String, Object> instances = new HashMap<>();
        for (JSONObject mod : loadMods()) {
            JSONObject declared = mod.optJSONObject("entrypoints", new JSONObject());
            // Only plain class names work here: Fabric also accepts objects with an adapter and a
            // value, and member references such as Class::field, which here fail.
            for (String type : declared.keySet())
                for (Object className : declared.getJSONArray(type))
                    entrypoints.computeIfAbsent(type, t -> new ArrayList<>())
                            .add(instances.computeIfAbsent((String) className, ConsoleHost::instantiate));
        }
        entrypoints.getOrDefault("main", List.of()).forEach(entrypoint -> ((ModInitializer) entrypoint).onInitialize());
        entrypoints.getOrDefault("client", List.of()).forEach(entrypoint -> ((ClientModInitializer) entrypoint).onInitializeClient());

        class_5617.class_5618 context = new class_5617.class_5618();
        // Only one player renderer, without slim arms, is made; the game makes a wide and a slim
        // one, and Fabric fires this callback for each.
        playerRenderer = new class_1007(context, false);
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(class_1299.field_6097, playerRenderer,
                new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    @SuppressWarnings({"unchecked", "rawtypes"})
                    public <S, M> void register(class_3887<S, M> featureRenderer) {
                        playerRenderer.method_4046((class_3887) featureRenderer);
                    }
                }, context);
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
    }

    public static void main(String[] args) throws Exception {
        ConsoleHost host = new ConsoleHost(new File(args[0]), args[1], UUID.fromString(args[2]));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (IOException ignored) {
            }
            lines.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        System.out.print("Started as " + args[1] + ". " + HELP);
        while (true) {
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if (line != null && line.trim().equals("quit")) break;
            if (line != null) System.out.print(host.command(line));
            host.client.method_1574();
        }
        System.exit(0);
    }

    /**
     * Runs one console command and answers what it prints.
     */
    public String command(String line) {
        String[] words = line.trim().split(" ", 2);
        String argument = words.length > 1 ? words[1] : "";
        class_437 screen = client.field_1755;
        switch (words[0]) {
            case "screen" -> {
                return screen == null ? "No screen is open.\n" : describe(screen);
            }
            case "click" -> {
                List<class_339> widgets = screen == null ? List.of() : clickables(screen);
                int number = Integer.parseInt(argument);
                if (number < 1 || number > widgets.size()) return "No widget " + number + ".\n";
                if (!widgets.get(number - 1).field_22763) return "Widget " + number + " is inactive.\n";
                if (widgets.get(number - 1) instanceof class_4264 pressable) pressable.method_25306();
                return "";
            }
            case "type" -> {
                class_342 field = screen == null ? null : (class_342) clickables(screen).stream()
                        .filter(widget -> widget instanceof class_342).findFirst().orElse(null);
                if (field == null) return "No text field here.\n";
                field.method_1852(argument);
                return "";
            }
            case "key" -> {
                class_304.method_1420(class_3675.class_307.field_1668.method_1447(Character.toUpperCase(argument.charAt(0))));
                return "";
            }
            case "modmenu" -> {
                for (Object entrypoint : entrypoints.getOrDefault("modmenu", List.of()))
                    client.method_1507(((ModMenuApi) entrypoint).getModConfigScreenFactory().create(screen));
                return "";
            }
            default -> {
                return HELP;
            }
        }
    }

    /**
     * What the screen draws, in order; clickable widgets are numbered ("off" when inactive).
     */
    private static String describe(class_437 screen) {
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName()).append('\n');
        List<class_339> clickables = clickables(screen);
        for (class_4068 drawable : screen.field_33816) {
            class_332 context = new class_332();
            drawable.method_25394(context, 0, 0, 0);
            if (context.drawn.isEmpty()) continue;
            int number = clickables.indexOf(drawable) + 1;
            String label = number == 0 ? "     " : String.format("[%2d%s] ", number, ((class_339) drawable).field_22763 ? "" : " off");
            out.append(label).append(String.join(", ", context.drawn)).append('\n');
        }
        return out.toString();
    }

    private static List<class_339> clickables(class_437 screen) {
        return screen.field_33816.stream()
                .filter(drawable -> drawable instanceof class_4264 || drawable instanceof class_342)
                .map(drawable -> (class_339) drawable).filter(widget -> widget.field_22764).toList();
    }

    private static List<JSONObject> loadMods() throws IOException {
        Map<String, JSONObject> mods = new LinkedHashMap<>();
        Enumeration<URL> files = ConsoleHost.class.getClassLoader().getResources("fabric.mod.json");
        while (files.hasMoreElements()) {
            try (InputStream in = files.nextElement().openStream()) {
                JSONObject mod = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                mods.put(mod.getString("id"), mod);
            }
        }
        List<JSONObject> ordered = new ArrayList<>();
        for (String id : mods.keySet()) addWithDependencies(id, mods, ordered);
        return ordered;
    }

    private static void addWithDependencies(String id, Map<String, JSONObject> mods, List<JSONObject> ordered) {
        JSONObject mod = mods.get(id);
        // A dependency with no fabric.mod.json on the class path is skipped and versions are never
        // checked; Fabric Loader refuses to start on an unmet dependency.
        if (mod == null || ordered.contains(mod)) return;
        for (String dependency : mod.optJSONObject("depends", new JSONObject()).keySet())
            addWithDependencies(dependency, mods, ordered);
        ordered.add(mod);
    }

    private static Object instantiate(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed making entrypoint " + className, e);
        }
    }
}
