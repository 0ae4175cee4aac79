package de.telvilix.cookiemojis;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.java_websocket.client.WebSocketClient;
import org.json.JSONObject;

import standin.ConsoleHost;
import standin.EmojiService;

/**
 * Test helper: the emoji service stand-in and one console host, playing Alex with Alex's API key,
 * started once for all tests.
 */
final class Game {
    static final UUID ALEX = UUID.fromString("3826a7ea-2a73-4ceb-8610-903c5c251014");
    static final UUID STEVE = UUID.fromString("2fbb1079-ebad-4d93-8dd8-98d38b6296a3");
    static final File RUN;
    static final ConsoleHost HOST;
    private static final HttpClient HTTP;

    static {
        try {
            // First, as it makes the certificate that every client made after it trusts.
            EmojiService service = new EmojiService().start();
            HTTP = HttpClient.newHttpClient();
            Runtime.getRuntime().addShutdownHook(new Thread(service::stop));
            RUN = Files.createTempDirectory("cookiemojis").toFile();
            new File(RUN, "config").mkdirs();
            Files.writeString(new File(RUN, "config/cookielib.json").toPath(), "{\"api_key\": \"alex-key\"}");
            HOST = new ConsoleHost(RUN, "Alex", ALEX);
            var socket = CookiEmojis.class.getDeclaredField("websocket");
            socket.setAccessible(true);
            await(() -> ((WebSocketClient) get(socket)).isOpen());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private Game() {
    }

    private static Object get(java.lang.reflect.Field field) {
        try {
            return field.get(CookiEmojis.INSTANCE);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ticks the client until the condition holds, for at most ten seconds.
     */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("Timed out; the screen is:\n" + screen());
            HOST.client.method_1574();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static String screen() {
        return HOST.command("screen");
    }

    static String awaitScreen(String text) {
        await(() -> screen().contains(text));
        return screen();
    }

    /**
     * Clicks the clickable widget that draws the label, or the one that many places after it.
     */
    static void click(String label, int offset) {
        Matcher number = Pattern.compile("\\[\\s*(\\d+)] .*" + Pattern.quote(label)).matcher(awaitScreen(label));
        assertTrue(number.find(), label + " is not clickable");
        HOST.command("click " + (Integer.parseInt(number.group(1)) + offset));
        HOST.client.method_1574();
    }

    static void click(String label) {
        click(label, 0);
    }

    /**
     * Asks the service directly, as another client or the service's own users would.
     */
    static HttpResponse<String> call(String method, String url, HttpRequest.BodyPublisher body) {
        try {
            return HTTP.send(HttpRequest.newBuilder(URI.create(url)).header("apikey", "alex-key").method(method, body).build(),
                    HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uploads a seeded emoji's image under a new name, as Alex; answers the new emoji's id.
     */
    static int upload(String name) {
        try (InputStream png = EmojiService.class.getResourceAsStream("/service/emojis/1.png")) {
            return upload(name, png.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static int upload(String name, byte[] png) {
        HttpResponse<String> response = call("POST", "http://api.emojimod.example:8000/web_add_emoji?emoji_name=" + name,
                HttpRequest.BodyPublishers.ofByteArray(png));
        return new JSONObject(response.body()).getInt("emoji_id");
    }
}
