// Stand-in for the app's game server (https://app.games.example and its test host): serves the
// game catalogue (/app/games/index.json and /app/test/games/index.json) and the .cfn game packages
// on 127.0.0.1. The catalogue is computed from the packages it holds (size and MD5 of each).
// Point the app at it with the system property "app.base.url" = baseUrl() (see ServerUrls,
// GameListLoader, GameInfoManager.startDownload).
// Run alone: java app.gameserver.GameServer <port> <dir with <code>-<version>.cfn files>
package app.gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class GameServer implements Closeable {
    /** One game the server offers: its catalogue fields and its package bytes. */
    public static final class Game {
        public final long gameId;
        public final String gameCode;
        public final String englishName;
        public final int gameVerCode;
        public final int orderId;
        public final int landscape;
        public final byte[] pkg;
        /** The MD5 the catalogue announces; null means the package's real MD5. */
        public volatile String advertisedMd5;

        Game(long gameId, String gameCode, String englishName, int gameVerCode, int orderId, int landscape, byte[] pkg) {
            this.gameId = gameId;
            this.gameCode = gameCode;
            this.englishName = englishName;
            this.gameVerCode = gameVerCode;
            this.orderId = orderId;
            this.landscape = landscape;
            this.pkg = pkg;
        }

        public String downloadPath() {
            return "/app/games/files/" + gameCode + "-" + gameVerCode + ".cfn";
        }
    }

    private final HttpServer server;
    private final CopyOnWriteArrayList<Game> games = new CopyOnWriteArrayList<>();
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    /** While held, catalogue requests wait (at most 30 s): a test can let the app's start-up work finish first. */
    private volatile CountDownLatch catalogueGate = new CountDownLatch(0);

    public GameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public GameServer addGame(long gameId, String gameCode, String englishName, int gameVerCode, int orderId, int landscape, byte[] pkg) {
        games.add(new Game(gameId, gameCode, englishName, gameVerCode, orderId, landscape, pkg));
        return this;
    }

    public Game game(long gameId) {
        for (Game game : games) {
            if (game.gameId == gameId) {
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
            JsonObject o = new JsonObject();
            o.addProperty("gameId", game.gameId);
            o.addProperty("gameCode", game.gameCode);
            o.addProperty("fileName", game.gameCode + ".cfn");
            o.addProperty("englishName", game.englishName);
            o.addProperty("coverImage", "/app/games/images/" + game.gameCode + "_cover.png");
            o.addProperty("previewImage", "/app/games/images/" + game.gameCode + "_preview.png");
            o.addProperty("playMode", 0);
            o.addProperty("downloadUrl", game.downloadPath());
            o.addProperty("gameSize", game.pkg.length);
            o.addProperty("gameMd5", game.advertisedMd5 != null ? game.advertisedMd5 : md5Hex(game.pkg));
            o.addProperty("gameVerCode", game.gameVerCode);
            o.addProperty("landscape", game.landscape);
            o.addProperty("engineType", 1);
            o.addProperty("color", "#90A4AE");
            o.addProperty("tagId", 0);
            o.addProperty("orderId", game.orderId);
            o.addProperty("leaderBoardsId", "");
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
                for (Game game : games) {
                    if (path.equals(game.downloadPath())) {
                        body = game.pkg;
                        break;
                    }
                }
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
        File[] files = new File(args[1]).listFiles((dir, name) -> name.matches(".+-\\d+\\.cfn"));
        if (files != null) {
            Arrays.sort(files);
            long id = 2001;
            for (File file : files) {
                String name = file.getName().substring(0, file.getName().length() - 4);
                int dash = name.lastIndexOf('-');
                String code = name.substring(0, dash);
                server.addGame(id, code, code, Integer.parseInt(name.substring(dash + 1)), (int) (3000 - id), 0, Files.readAllBytes(file.toPath()));
                id++;
            }
        }
        server.start();
        System.out.println("game server on " + server.baseUrl());
    }
}
