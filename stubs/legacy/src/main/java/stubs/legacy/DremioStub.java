/*
 * STAND-IN, not Dremio: a small HTTP server answering the Dremio REST calls the Dremio collector
 * makes (POST /apiv2/login, GET /api/v3/catalog, /api/v3/catalog/{id}, /api/v3/catalog/{id}/graph),
 * computed from a data file the run supplies:
 *   { "users": { "<name>": "<password>" },
 *     "entries": [ { "id": "...", "path": ["space", "folder", "view"], "type": "CONTAINER"|"DATASET",
 *                    "containerType": "SPACE"|"SOURCE"|"HOME"|"FOLDER", "parents": ["<dataset id>", ...] } ] }
 * The top-level catalog is the entries with a one-element path; an entry's children are the entries
 * whose path extends its path by one element; a dataset's graph parents are its "parents". A login
 * with a known user and password gets a new session token, which every other call must send as
 * "Authorization: _dremio<token>".
 *
 * Start: java -cp stubs-legacy.jar:jackson stubs.legacy.DremioStub PORT DATA.json
 */
package stubs.legacy;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class DremioStub {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final JsonNode data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public DremioStub(int port, JsonNode data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/apiv2/login", this::login);
        server.createContext("/api/v3/catalog", this::catalog);
    }

    public static void main(String[] args) throws IOException {
        new DremioStub(Integer.parseInt(args[0]), MAPPER.readTree(new File(args[1]))).start();
    }

    public DremioStub start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void login(HttpExchange exchange) throws IOException {
        final JsonNode body = MAPPER.readTree(exchange.getRequestBody());
        final JsonNode password = data.path("users").path(body.path("userName").asText());
        if (!"POST".equals(exchange.getRequestMethod()) || password.isMissingNode()
                || !password.asText().equals(body.path("password").asText())) {
            reply(exchange, 401, MAPPER.createObjectNode().put("errorMessage", "Login was unsuccessful"));
            return;
        }
        // Tokens stay in this set for the life of the server, so in this stub a session never
        // times out, unlike Dremio, whose login tokens expire.
        final String token = UUID.randomUUID().toString();
        tokens.add(token);
        // The reply carries only token and userName, while a real Dremio login reply also holds
        // other fields, such as the user's id and the token's expiry.
        reply(exchange, 200, MAPPER.createObjectNode().put("token", token).put("userName", body.path("userName").asText()));
    }

    private void catalog(HttpExchange exchange) throws IOException {
        final String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("_dremio") || !tokens.contains(auth.substring("_dremio".length()))) {
            reply(exchange, 401, MAPPER.createObjectNode().put("errorMessage", "Unauthorized"));
            return;
        }
        final String[] parts = exchange.getRequestURI().getPath().replaceFirst("^/api/v3/catalog/?", "").split("/");
        if (parts[0].isEmpty()) {
            final ArrayNode top = MAPPER.createArrayNode();
            entries().stream().filter(e -> e.path("path").size() == 1).forEach(e -> top.add(summary(e)));
            reply(exchange, 200, MAPPER.createObjectNode().set("data", top));
            return;
        }
        final JsonNode entry = byId(parts[0]);
        if (entry == null) {
            reply(exchange, 404, MAPPER.createObjectNode().put("errorMessage", "No catalog entry " + parts[0]));
        } else if (parts.length > 1 && "graph".equals(parts[1])) {
            final ArrayNode parents = MAPPER.createArrayNode();
            entry.path("parents").forEach(id -> {
                final JsonNode parent = byId(id.asText());
                if (parent != null) {
                    parents.add(summary(parent));
                }
            });
            final ArrayNode children = MAPPER.createArrayNode();
            entries().stream().filter(e -> contains(e.path("parents"), entry.path("id").asText())).forEach(e -> children.add(summary(e)));
            final ObjectNode graph = MAPPER.createObjectNode();
            graph.set("parents", parents);
            graph.set("children", children);
            reply(exchange, 200, graph);
        } else {
            final ObjectNode details = summary(entry);
            final ArrayNode children = MAPPER.createArrayNode();
            entries().stream().filter(e -> isChild(entry.path("path"), e.path("path"))).forEach(e -> children.add(summary(e)));
            details.set("children", children);
            reply(exchange, 200, details);
        }
    }

    private List<JsonNode> entries() {
        final List<JsonNode> ret = new ArrayList<>();
        data.path("entries").forEach(ret::add);
        return ret;
    }

    private JsonNode byId(String id) {
        return entries().stream().filter(e -> id.equals(e.path("id").asText())).findFirst().orElse(null);
    }

    private static boolean isChild(JsonNode parentPath, JsonNode path) {
        if (path.size() != parentPath.size() + 1) {
            return false;
        }
        for (int i = 0; i < parentPath.size(); i++) {
            if (!parentPath.get(i).equals(path.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode n : array) {
            if (value.equals(n.asText())) {
                return true;
            }
        }
        return false;
    }

    private static ObjectNode summary(JsonNode entry) {
        final ObjectNode ret = MAPPER.createObjectNode();
        ret.put("id", entry.path("id").asText());
        ret.set("path", entry.path("path"));
        ret.put("type", entry.path("type").asText());
        if (entry.has("containerType")) {
            ret.put("containerType", entry.path("containerType").asText());
        }
        return ret;
    }

    private static void reply(HttpExchange exchange, int status, JsonNode body) throws IOException {
        final byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
