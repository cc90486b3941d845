// Stand-in for the entitlement and ARPU backend (a server that can't be had here): a small HTTP
// server on 127.0.0.1. POST /api/register issues a bearer token for the device and answers the
// ARPU value it is configured with; GET /api/is_entitled/<package> and GET /api/arpu answer only a
// token it issued. Nobody is entitled on this backend.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class EntitlementBackend implements AutoCloseable {
    private final HttpServer server;
    private final double arpu;
    private final Map<String, String> devicesByToken = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public EntitlementBackend(int port, double arpu) throws IOException {
        this.arpu = arpu;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/register", this::register);
        server.createContext("/api/is_entitled/", this::isEntitled);
        server.createContext("/api/arpu", this::arpu);
        server.start();
    }

    /** "METHOD /path" of every request served, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void register(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        if (!"POST".equals(exchange.getRequestMethod()) || !body.contains("\"package_name\"")) {
            answer(exchange, 400, "{\"status\":\"error\",\"message\":\"bad registration\"}");
            return;
        }
        String token = UUID.randomUUID().toString();
        devicesByToken.put(token, body);
        answer(exchange, 200, "{\"status\":\"ok\",\"bearer_token\":\"" + token + "\",\"arpu\":" + arpu + "}");
    }

    private void isEntitled(HttpExchange exchange) throws IOException {
        if (!knownToken(exchange)) {
            answer(exchange, 401, "{\"status\":\"error\",\"message\":\"unknown token\"}");
            return;
        }
        answer(exchange, 200, "{\"status\":\"ok\",\"entitled\":false}");
    }

    private void arpu(HttpExchange exchange) throws IOException {
        if (!knownToken(exchange)) {
            answer(exchange, 401, "{\"status\":\"error\",\"message\":\"unknown token\"}");
            return;
        }
        answer(exchange, 200, "{\"status\":\"ok\",\"arpu\":" + arpu + "}");
    }

    private boolean knownToken(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") && devicesByToken.containsKey(header.substring(7));
    }

    private void answer(HttpExchange exchange, int code, String json) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
