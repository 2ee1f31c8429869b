// Stand-in for the app's content server, which can't be had: serves the four JSON lists and
// their placeholder media from stubs/contentserver/ on this machine.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ContentServer {

    private static final Map<String, String> LISTS = Map.of(
            "/api/battery-themes", "battery_themes.json",
            "/api/battery-categories", "battery_categories.json",
            "/api/wallpapers", "wallpapers.json",
            "/api/wallpaper-categories", "wallpaper_categories.json");

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;

    /** Starts the server once per JVM and returns its base URL, e.g. "http://127.0.0.1:8089/". */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        int port = Integer.getInteger("contentserver.port", 8089);
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("content server could not bind 127.0.0.1:" + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", ContentServer::handle);
        server.setExecutor(executor);
        // The dispatcher thread inherits daemon status from the thread calling start().
        Thread starter = new Thread(server::start, "content-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return baseUrl;
    }

    /** Stops the server; a later start() starts it again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            Path dir = Path.of(System.getProperty("contentserver.dir", "stubs/contentserver"));
            String path = ex.getRequestURI().getPath();
            String media = path.startsWith("/media/") ? path.substring("/media/".length()) : "";
            boolean safe = !media.isEmpty() && !media.contains("..") && !media.contains("/");
            if (LISTS.containsKey(path) && Files.isRegularFile(dir.resolve(LISTS.get(path)))) {
                String text = Files.readString(dir.resolve(LISTS.get(path))).replace("{base}", baseUrl);
                send(ex, 200, "application/json", text.getBytes(StandardCharsets.UTF_8));
            } else if (safe && Files.isRegularFile(dir.resolve("media").resolve(media))) {
                send(ex, 200, contentType(media), Files.readAllBytes(dir.resolve("media").resolve(media)));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "mp4" -> "video/mp4";
            default -> "application/octet-stream";
        };
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
