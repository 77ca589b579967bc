/*
 * STAND-IN, not Looker: a small HTTP server answering the Looker API 4.0 calls the Looker collector
 * makes, under /api/4.0/: POST login (form client_id, client_secret), GET {looks,dashboards,folders}/search
 * (paged by per_page and page, from 1), GET lookml_models, GET lookml_models/{model}/explores/{explore},
 * GET connections/{name}, GET queries/{id} and GET content_thumbnail/{looks|dashboards type}/{id}.
 * Everything is read from a data folder the run supplies:
 *   clients.json      { "<client id>": "<client secret>" }
 *   looks.json, dashboards.json, folders.json, lookml_models.json   arrays of the objects
 *   explores.json     [ { "model_name": "...", "name": "...", ... } ]   connections.json [ { "name": ... } ]
 *   queries.json      [ { "id": ..., "model": ..., "view": ... } ]
 *   thumbnails/<type>/<id>.png                                          the thumbnails, if any
 * A missing file counts as no objects. A login with a known client gets a new token, valid for an
 * hour, which every other call must send as "Authorization: Bearer <token>".
 *
 * Start: java -cp stubs-legacy.jar:jackson stubs.legacy.LookerStub PORT DATA_FOLDER
 */
package stubs.legacy;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class LookerStub {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String PREFIX = "/api/4.0/";
    private static final int TOKEN_SECONDS = 3600;

    private final Path data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public LookerStub(int port, Path data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::handle);
    }

    public static void main(String[] args) throws IOException {
        new LookerStub(Integer.parseInt(args[0]), Path.of(args[1])).start();
    }

    public LookerStub start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String[] path = exchange.getRequestURI().getPath().substring(PREFIX.length()).split("/");
        if ("login".equals(path[0]) && "POST".equals(exchange.getRequestMethod())) {
            login(exchange);
            return;
        }
        final String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring("Bearer ".length()))) {
            reply(exchange, 401, MAPPER.createObjectNode().put("message", "Requires authentication."));
            return;
        }
        final Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        if (path.length == 2 && "search".equals(path[1])) {
            final int perPage = Integer.parseInt(query.getOrDefault("per_page", "25"));
            final int page = Integer.parseInt(query.getOrDefault("page", "1"));
            final ArrayNode ret = MAPPER.createArrayNode();
            final JsonNode all = read(path[0] + ".json");
            for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
                ret.add(all.get(i));
            }
            reply(exchange, 200, ret);
        } else if (path.length == 1 && "lookml_models".equals(path[0])) {
            reply(exchange, 200, read("lookml_models.json"));
        } else if (path.length == 4 && "lookml_models".equals(path[0]) && "explores".equals(path[2])) {
            replyFound(exchange, find("explores.json", e -> path[1].equals(e.path("model_name").asText()) && path[3].equals(e.path("name").asText())));
        } else if (path.length == 2 && "connections".equals(path[0])) {
            replyFound(exchange, find("connections.json", c -> path[1].equals(c.path("name").asText())));
        } else if (path.length == 2 && "queries".equals(path[0])) {
            replyFound(exchange, find("queries.json", q -> path[1].equals(q.path("id").asText())));
        } else if (path.length == 3 && "content_thumbnail".equals(path[0])) {
            final Path image = data.resolve("thumbnails").resolve(path[1]).resolve(path[2] + "." + query.getOrDefault("format", "png"));
            if (Files.isRegularFile(image)) {
                reply(exchange, 200, "image/png", Files.readAllBytes(image));
            } else {
                replyFound(exchange, null);
            }
        } else {
            replyFound(exchange, null);
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        final Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        final JsonNode secret = read("clients.json").path(form.getOrDefault("client_id", ""));
        if (secret.isMissingNode() || !secret.asText().equals(form.get("client_secret"))) {
            reply(exchange, 404, MAPPER.createObjectNode().put("message", "Not found"));
            return;
        }
        final String token = UUID.randomUUID().toString().replace("-", "");
        tokens.add(token);
        reply(exchange, 200, MAPPER.createObjectNode().put("access_token", token).put("token_type", "Bearer").put("expires_in", TOKEN_SECONDS));
    }

    private JsonNode read(String file) throws IOException {
        final Path path = data.resolve(file);
        return Files.isRegularFile(path) ? MAPPER.readTree(path.toFile()) : MAPPER.createArrayNode();
    }

    private JsonNode find(String file, java.util.function.Predicate<JsonNode> test) throws IOException {
        for (JsonNode node : read(file)) {
            if (test.test(node)) {
                return node;
            }
        }
        return null;
    }

    private static Map<String, String> parseForm(String encoded) {
        final Map<String, String> ret = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                final String[] kv = pair.split("=", 2);
                ret.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return ret;
    }

    private static void replyFound(HttpExchange exchange, JsonNode node) throws IOException {
        if (node == null) {
            reply(exchange, 404, MAPPER.createObjectNode().put("message", "Not found"));
        } else {
            reply(exchange, 200, node);
        }
    }

    private static void reply(HttpExchange exchange, int status, JsonNode body) throws IOException {
        reply(exchange, status, "application/json", MAPPER.writeValueAsBytes(body));
    }

    private static void reply(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
