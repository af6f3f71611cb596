// Starts the stand-in back ends the app talks to (see res/values/settings.xml):
// AccountServer (sign-in and billing stand-in) on 127.0.0.1:8701 and RadioServer (radio data) on
// 127.0.0.1:8702. Test class path only.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class StandInServers {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<HttpServer> RUNNING = new ArrayList<>();

    /** Starts both servers; a port already bound means that server is up already. */
    public static synchronized void start() {
        try {
            serve(8701, new AccountServer());
            serve(8702, new RadioServer());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops both servers, as when the network is down; start() brings them back. */
    public static synchronized void stop() {
        RUNNING.forEach(server -> server.stop(0));
        RUNNING.clear();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Stand-in servers on http://127.0.0.1:8701/ and http://127.0.0.1:8702/");
        Thread.currentThread().join();
    }

    private static void serve(int port, HttpHandler handler) throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", handler);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        RUNNING.add(server);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
