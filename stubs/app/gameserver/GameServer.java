// Stand-in for the app's game server (https://app.games.example and its test host): serves the
// game catalogue (/app/games/index.json and /app/test/games/index.json), the .cfn game packages and
// the cover and preview images it holds, on 127.0.0.1. Each catalogue entry is the one its caller
// gives; only gameSize and gameMd5 are computed, from the package served at its downloadUrl.
// Point the app at it with the system property "app.base.url" = baseUrl() (see ServerUrls,
// GameListLoader, GameInfoManager.startDownload, GameListAdapter).
// Run alone: java app.gameserver.GameServer <port> <dir>, where <dir>/index.json is the catalogue (a
// JSON array of entries) and every other file under <dir> is served at its path (packages, images).
package app.gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

public final class GameServer implements Closeable {
    /** One game the server offers: its catalogue entry, as given, and its package bytes. */
    public static final class Game {
        public final JsonObject entry;
        public final byte[] pkg;
        /** The MD5 the catalogue announces; null means the package's real MD5. */
        public volatile String advertisedMd5;

        Game(JsonObject entry, byte[] pkg) {
            this.entry = entry;
            this.pkg = pkg;
        }

        public String downloadPath() {
            return entry.get("downloadUrl").getAsString();
        }
    }

    private final HttpServer server;
    private final CopyOnWriteArrayList<Game> games = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    /** While held, catalogue requests wait (at most 30 s): a test can let the app's start-up work finish first. */
    private volatile CountDownLatch catalogueGate = new CountDownLatch(0);

    public GameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Adds a catalogue entry (JSON, given without gameSize and gameMd5) and serves pkg at its downloadUrl. */
    public GameServer addGame(String entry, byte[] pkg) {
        Game game = new Game(JsonParser.parseString(entry).getAsJsonObject(), pkg);
        games.add(game);
        return addFile(game.downloadPath(), pkg);
    }

    /** Serves data at path, e.g. a cover or preview image that the catalogue names. */
    public GameServer addFile(String path, byte[] data) {
        files.put(path, data);
        return this;
    }

    public Game game(long gameId) {
        for (Game game : games) {
            if (game.entry.get("gameId").getAsLong() == gameId) {
                return game;
            }
        }
        return null;
    }

    public GameServer start() {
        server.start();
        return this;
    }

    /** e.g. http://127.0.0.1:34567 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void holdCatalogue() {
        catalogueGate = new CountDownLatch(1);
    }

    public void releaseCatalogue() {
        catalogueGate.countDown();
    }

    /** How many requests reached this path. */
    public int hits(String path) {
        AtomicInteger count = hits.get(path);
        return count == null ? 0 : count.get();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    String indexJson() {
        JsonArray array = new JsonArray();
        for (Game game : games) {
            JsonObject o = game.entry.deepCopy();
            o.addProperty("gameSize", game.pkg.length);
            o.addProperty("gameMd5", game.advertisedMd5 != null ? game.advertisedMd5 : md5Hex(game.pkg));
            array.add(o);
        }
        return array.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        byte[] body = null;
        String type = "application/octet-stream";
        if ("GET".equals(exchange.getRequestMethod())) {
            if (path.equals("/app/games/index.json") || path.equals("/app/test/games/index.json")) {
                try {
                    catalogueGate.await(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                body = indexJson().getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else {
                body = files.get(path);
            }
        }
        try (OutputStream out = exchange.getResponseBody()) {
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        GameServer server = new GameServer(Integer.parseInt(args[0]));
        Path dir = Paths.get(args[1]);
        try (Stream<Path> paths = Files.walk(dir)) {
            for (Path file : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
                server.addFile("/" + dir.relativize(file).toString().replace(File.separatorChar, '/'), Files.readAllBytes(file));
            }
        }
        for (JsonElement entry : JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("index.json")), StandardCharsets.UTF_8)).getAsJsonArray()) {
            server.addGame(entry.toString(), server.files.get(entry.getAsJsonObject().get("downloadUrl").getAsString()));
        }
        server.start();
        System.out.println("game server on " + server.baseUrl());
    }
}
