/*
 * Stand-in base for the vendor HTTP APIs that can't be had on this machine (Grafana, InfluxDB v2,
 * SSRS/PBIRS, Confluent Schema Registry, Confluent Cloud, Sigma). Not the vendors' code: a small JDK HTTP(S)
 * server that answers, from a JSON data file the run supplies, only the calls the collectors make.
 */
package stubs.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public abstract class StubServer implements AutoCloseable {
    protected static final ObjectMapper JSON = new ObjectMapper();

    protected final JsonNode data;
    /** Request lines seen, "METHOD path?query", for a run's log and a test's checks. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Statuses to answer, in turn, before the data is served (a test's way to make the server busy). */
    public final List<Integer> failures = new CopyOnWriteArrayList<>();
    private HttpServer server;

    protected StubServer(JsonNode data) {
        this.data = data;
    }

    protected static JsonNode read(String file) throws IOException {
        return JSON.readTree(Path.of(file).toFile());
    }

    /**
     * Serves on localhost at the port (0 picks a free one). With a PKCS12 key store the server speaks
     * TLS; its password comes from -Dstub.keystore.password (default "changeit").
     */
    public StubServer start(int port, String keyStore) throws Exception {
        return start("localhost", port, keyStore);
    }

    /** As start(port, keyStore), on the given host name or loopback address. */
    public StubServer start(String host, int port, String keyStore) throws Exception {
        InetSocketAddress address = new InetSocketAddress(host, port);
        if (keyStore == null) {
            server = HttpServer.create(address, 0);
        } else {
            char[] password = System.getProperty("stub.keystore.password", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keyStore)) {
                ks.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        }
        server.createContext("/", exchange -> {
            try (exchange) {
                String rawQuery = exchange.getRequestURI().getRawQuery();
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
                if (!failures.isEmpty()) {
                    send(exchange, failures.remove(0), JSON.createObjectNode().put("message", "busy"));
                    return;
                }
                handle(exchange, exchange.getRequestURI().getPath(), query(rawQuery));
            } catch (Exception e) {
                send(exchange, 500, JSON.createObjectNode().put("message", String.valueOf(e)));
            }
        });
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    protected abstract void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException;

    protected static Map<String, String> query(String rawQuery) {
        Map<String, String> ret = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                ret.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return ret;
    }

    protected static String authorization(HttpExchange exchange) {
        String value = exchange.getRequestHeaders().getFirst("Authorization");
        return value == null ? "" : value;
    }

    /** True when the request carries Basic credentials equal to the user and password. */
    protected static boolean basicAuth(HttpExchange exchange, String user, String password) {
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        return expected.equals(authorization(exchange));
    }

    /** The items from offset on, at most limit of them (a negative limit takes all). */
    protected static ArrayNode slice(JsonNode items, int offset, int limit) {
        ArrayNode ret = JSON.createArrayNode();
        for (int i = Math.max(offset, 0); i < items.size() && (limit < 0 || ret.size() < limit); i++) {
            ret.add(items.get(i));
        }
        return ret;
    }

    protected static int intParam(Map<String, String> query, String name, int otherwise) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    protected static JsonNode find(JsonNode items, String field, String value) {
        for (JsonNode item : items) {
            if (value.equals(item.path(field).asText(null))) {
                return item;
            }
        }
        return null;
    }

    protected static void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
        send(exchange, status, body == null ? null : JSON.writeValueAsString(body), "application/json");
    }

    protected static void send(HttpExchange exchange, int status, String body, String contentType) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    protected static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, JSON.createObjectNode().put("message", "not found"));
    }

    protected static void unauthorized(HttpExchange exchange) throws IOException {
        send(exchange, 401, JSON.createObjectNode().put("message", "Unauthorized"));
    }

    /** Runs a stub from its main: DATA_FILE [PORT [PKCS12_KEYSTORE [ADDRESS]]]; prints the port, serves until killed. */
    protected static void run(StubServer stub, String[] args) throws Exception {
        stub.start(args.length > 3 ? args[3] : "localhost", args.length > 1 ? Integer.parseInt(args[1]) : 0, args.length > 2 ? args[2] : null);
        System.out.println(stub.getClass().getSimpleName() + " listening on port " + stub.port());
    }
}
