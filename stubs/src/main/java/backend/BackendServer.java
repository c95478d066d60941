// Stands in for the institute's backend: a small HTTP server on a loopback port that serves every
// path of the app's Retrofit interface (network.ApiService) from seed data plus what the app posts.
// Start: new BackendServer(0).start(); point the app at getBaseUrl(); stop() when done.
// Command line: java -cp stubs/target/classes:gson.jar backend.BackendServer [port]
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final Store store = new Store();
    private final Logic logic;

    /** Binds 127.0.0.1 on the port (0 = any free port); {@link #start()} loads the seed and serves. */
    public BackendServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        logic = new Logic(store, getBaseUrl());
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    public BackendServer start() {
        store.load();
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** E.g. "http://localhost:54321/". */
    public String getBaseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The data the server holds (for tests that look behind the API). */
    public Store getStore() {
        return store;
    }

    /**
     * The folder where the file-storage stand-in keeps uploaded files, so answers the app uploads
     * (and sends as ".../public/<key>" URLs) can be read and scored. Also -Dbackend.storage.dir.
     */
    public void setStorageDir(Path dir) {
        logic.storageDir = dir;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        synchronized (store) {
            try {
                Req r = Req.read(ex, store);
                Routes.Route route = Routes.find(r.path);
                out = route == null ? Logic.fail(404, "Not found") : Routes.run(logic, route, r);
            } catch (Logic.Fail f) {
                out = Logic.fail(f.status, f.getMessage());
            } catch (RuntimeException e) {
                out = Logic.fail(500, String.valueOf(e));
            }
        }
        int code = 200;
        if (out instanceof JsonObject o && o.has("status") && o.get("status").isJsonPrimitive()
                && o.get("status").getAsJsonPrimitive().isNumber() && o.get("status").getAsInt() >= 400) {
            code = o.get("status").getAsInt();
        }
        byte[] body;
        String type;
        if (out instanceof byte[] b) {
            body = b;
            String p = ex.getRequestURI().getPath();
            type = p.endsWith(".pdf") ? "application/pdf" : p.endsWith(".json") ? "application/json" : p.endsWith(".png") ? "image/png" : "application/octet-stream";
        } else {
            body = GSON.toJson((JsonElement) out).replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        if (Boolean.getBoolean("backend.log")) {
            System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Backend stand-in serving at " + s.getBaseUrl());
        Thread.currentThread().join();
    }
}
