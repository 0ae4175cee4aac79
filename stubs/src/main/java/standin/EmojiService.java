package standin;

import io.vertx.core.Future;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerOptions;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.ServerWebSocket;
import io.vertx.core.net.PfxOptions;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the maker's servers: the emoji service (HTTP and the websocket on port 8000, HTTPS on
 * port 443), its HTTPS proxy and the library's player and ban calls (both on port 443). Players and
 * emojis live in memory, seeded from service/seed.json and service/emojis/<id>.png. The HTTPS
 * certificate is made with the JDK's keytool in the file that javax.net.ssl.trustStore names.
 */
public class EmojiService {
    public static final String KEYSTORE_PASSWORD = "changeit";

    private record Player(UUID uuid, String name, String apiKey, boolean banned) {}

    private record StoredEmoji(int id, String name, UUID uploader, String lastEdited, byte[] png) {}

    private record Reply(int status, String type, Buffer body) {
        static Reply json(Object json) {
            return new Reply(200, "application/json", Buffer.buffer(json.toString()));
        }

        static Reply status(int status) {
            return new Reply(status, "text/plain", Buffer.buffer(String.valueOf(status)));
        }
    }

    private final Map<UUID, Player> players = new ConcurrentHashMap<>();
    private final Map<Integer, StoredEmoji> emojis = new ConcurrentHashMap<>();
    private final Set<ServerWebSocket> sockets = ConcurrentHashMap.newKeySet();
    private final AtomicInteger lastId = new AtomicInteger();
    private Vertx vertx;

    public static void main(String[] args) {
        new EmojiService().start();
        System.out.println("Emoji service stand-in listening on ports 8000 and 443");
    }

    public EmojiService start() {
        try {
            seed();
        } catch (IOException e) {
            throw new IllegalStateException("Failed reading the seed data", e);
        }
        String keystore = keystore();
        vertx = Vertx.vertx();
        var http = vertx.createHttpServer().webSocketHandler(this::connect).requestHandler(this::handle);
        var https = vertx.createHttpServer(new HttpServerOptions().setSsl(true)
                .setKeyCertOptions(new PfxOptions().setPath(keystore).setPassword(KEYSTORE_PASSWORD)))
                .requestHandler(this::handle);
        Future.all(http.listen(8000), https.listen(443)).await();
        return this;
    }

    public void stop() {
        vertx.close().await();
    }

    private void seed() throws IOException {
        JSONObject seed = new JSONObject(new String(resource("seed.json").readAllBytes()));
        for (Object o : seed.getJSONArray("players")) {
            JSONObject p = (JSONObject) o;
            UUID uuid = UUID.fromString(p.getString("uuid"));
            players.put(uuid, new Player(uuid, p.getString("name"), p.optString("api_key", null), p.getBoolean("banned")));
        }
        for (Object o : seed.getJSONArray("emojis")) {
            JSONObject e = (JSONObject) o;
            int id = e.getInt("id");
            emojis.put(id, new StoredEmoji(id, e.getString("name"), UUID.fromString(e.getString("uploader")),
                    e.getString("last_edited"), resource("emojis/" + id + ".png").readAllBytes()));
            lastId.accumulateAndGet(id, Math::max);
        }
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = EmojiService.class.getResourceAsStream("/service/" + name);
        if (in == null) throw new IOException("Missing resource service/" + name);
        return in;
    }

    /**
     * The key pair for the HTTPS host names, made by keytool on first use.
     */
    private static String keystore() {
        File file = new File(System.getProperty("javax.net.ssl.trustStore", "stubs/target/cloudapi.p12"));
        if (file.exists()) return file.getPath();
        file.getAbsoluteFile().getParentFile().mkdirs();
        try {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "cloudapi", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=cloudapi.example", "-ext", "SAN=dns:cloudapi.example,dns:api.emojimod.example,dns:api.cookielib.example",
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", KEYSTORE_PASSWORD)
                    .inheritIO().start();
            if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("Failed making the certificate", e);
        }
        return file.getPath();
    }

    private void connect(ServerWebSocket socket) {
        if (!"/emojisws".equals(socket.path())) {
            socket.close();
            return;
        }
        sockets.add(socket);
        socket.closeHandler(v -> sockets.remove(socket));
    }

    private void handle(HttpServerRequest request) {
        request.body().onSuccess(body -> {
            Reply reply;
            try {
                reply = route(request, body);
            } catch (RuntimeException e) {
                reply = Reply.status(400);
            }
            request.response().setStatusCode(reply.status()).putHeader("Content-Type", reply.type()).end(reply.body());
        });
    }

    private Reply route(HttpServerRequest request, Buffer body) {
        String path = request.path();
        if (path.startsWith("/emojis/") && path.endsWith(".png")) {
            StoredEmoji emoji = emojis.get(Integer.parseInt(path.substring(8, path.length() - 4)));
            return emoji == null ? Reply.status(404) : new Reply(200, "image/png", Buffer.buffer(emoji.png()));
        }
        return switch (path) {
            case "/get_emoji" -> {
                StoredEmoji emoji = emojis.get(Integer.parseInt(request.getParam("emoji_id")));
                yield emoji == null ? Reply.status(404) : Reply.json(toJson(emoji));
            }
            case "/list_emojis_sorted" -> list(request);
            case "/send_emoji" -> {
                int id = Integer.parseInt(request.getParam("emoji_id"));
                UUID sender = UUID.fromString(request.getParam("player_uuid"));
                if (request.method() != HttpMethod.POST) yield Reply.status(405);
                if (!emojis.containsKey(id)) yield Reply.status(404);
                String message = new JSONObject().put("type", "emoji_sent")
                        .put("data", new JSONObject().put("uuid", sender.toString()).put("emoji_id", id)).toString();
                sockets.forEach(socket -> socket.writeTextMessage(message));
                yield Reply.status(200);
            }
            case "/delete_emoji" -> {
                if (request.method() != HttpMethod.DELETE) yield Reply.status(405);
                if (keyHolder(request) == null) yield Reply.status(401);
                yield emojis.remove(Integer.parseInt(request.getParam("emoji_id"))) == null ? Reply.status(404) : Reply.status(200);
            }
            case "/web_add_emoji" -> {
                Player uploader = keyHolder(request);
                if (request.method() != HttpMethod.POST) yield Reply.status(405);
                if (uploader == null) yield Reply.status(401);
                if (!isImage(body.getBytes())) yield Reply.status(400);
                int id = lastId.incrementAndGet();
                emojis.put(id, new StoredEmoji(id, Objects.requireNonNull(request.getParam("emoji_name")), uploader.uuid(),
                        LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString(), body.getBytes()));
                yield Reply.json(new JSONObject().put("emoji_id", id));
            }
            case "/get_player" -> {
                Player player = players.get(UUID.fromString(request.getParam("player_uuid")));
                yield player == null ? Reply.status(404) : Reply.json(new JSONObject().put("minecraft_uuid", player.uuid().toString())
                        .put("minecraft_name", player.name()).put("banned", player.banned()));
            }
            case "/ban_player" -> {
                if (request.method() != HttpMethod.POST) yield Reply.status(405);
                if (keyHolder(request) == null) yield Reply.status(401);
                Player player = players.get(UUID.fromString(request.getParam("player_uuid")));
                if (player == null) yield Reply.status(404);
                players.put(player.uuid(), new Player(player.uuid(), player.name(), player.apiKey(), true));
                yield Reply.status(200);
            }
            default -> Reply.status(404);
        };
    }

    /**
     * Filters by search text (in the name), owner and ids, sorts by the given field and order, and
     * answers one page (page_size entries, page counting from 1) with the total count.
     */
    private Reply list(HttpServerRequest request) {
        String search = Objects.requireNonNullElse(request.getParam("search"), "").toLowerCase();
        String owner = request.getParam("owner");
        String ids = Objects.requireNonNullElse(request.getParam("ids"), "");
        List<String> idList = ids.isEmpty() ? List.of() : Arrays.asList(ids.split(","));
        Comparator<StoredEmoji> order = switch (Objects.requireNonNullElse(request.getParam("sort"), "")) {
            case "emoji_name" -> Comparator.comparing(StoredEmoji::name, String.CASE_INSENSITIVE_ORDER);
            case "last_edited" -> Comparator.comparing(StoredEmoji::lastEdited);
            default -> Comparator.comparingInt(StoredEmoji::id);
        };
        if ("desc".equals(request.getParam("order"))) order = order.reversed();
        List<StoredEmoji> found = emojis.values().stream()
                .filter(e -> e.name().toLowerCase().contains(search))
                .filter(e -> owner == null || e.uploader().toString().equals(owner))
                .filter(e -> idList.isEmpty() || idList.contains(String.valueOf(e.id())))
                .sorted(order).toList();
        int pageSize = Integer.parseInt(Objects.requireNonNullElse(request.getParam("page_size"), String.valueOf(Math.max(1, found.size()))));
        int page = Integer.parseInt(Objects.requireNonNullElse(request.getParam("page"), "1"));
        JSONArray list = new JSONArray();
        found.stream().skip((long) (page - 1) * pageSize).limit(pageSize).forEach(e -> list.put(toJson(e)));
        return Reply.json(new JSONObject().put("emojis", list).put("total_count", found.size()));
    }

    private JSONObject toJson(StoredEmoji emoji) {
        Player uploader = players.get(emoji.uploader());
        return new JSONObject().put("emoji_id", emoji.id()).put("emoji_name", emoji.name())
                .put("minecraft_uuid", emoji.uploader().toString())
                .put("minecraft_name", uploader == null ? "unknown" : uploader.name())
                .put("last_edited", emoji.lastEdited());
    }

    private Player keyHolder(HttpServerRequest request) {
        String key = request.getHeader("apikey");
        return key == null ? null : players.values().stream()
                .filter(p -> key.equals(p.apiKey()) && !p.banned()).findFirst().orElse(null);
    }

    private static boolean isImage(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes)) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
