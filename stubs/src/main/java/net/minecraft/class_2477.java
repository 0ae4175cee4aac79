package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.json.JSONObject;

/**
 * Stand-in for the game's Language: every assets/<namespace>/lang/en_us.json on the class path.
 */
public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> translations = new HashMap<>();

    public static synchronized class_2477 method_10517() {
        if (instance == null) instance = load();
        return instance;
    }

    /**
     * The translation, or the key itself when there is none.
     */
    public String method_48307(String key) {
        return translations.getOrDefault(key, key);
    }

    /**
     * Only the en_us files found on the class path are read here, whatever language is chosen; the
     * game loads the selected language from its resource packs, with English as the fallback.
     */
    private static class_2477 load() {
        class_2477 language = new class_2477();
        try {
            Enumeration<URL> roots = class_2477.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URI root = roots.nextElement().toURI();
                Path assets = "jar".equals(root.getScheme())
                        ? FileSystems.newFileSystem(root, Map.of()).getPath("assets") : Path.of(root);
                List<Path> files;
                try (Stream<Path> namespaces = Files.list(assets)) {
                    files = namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::exists).toList();
                }
                for (Path file : files)
                    new JSONObject(Files.readString(file)).toMap().forEach((key, value) -> language.translations.put(key, String.valueOf(value)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return language;
    }
}
