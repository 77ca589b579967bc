/*
 * STAND-IN, not Domo: a small HTTP server answering the Domo API calls the Domo collector makes:
 * GET /oauth/token (client credentials in a Basic Authorization header), GET /v1/datasets and
 * /v1/pages (paged by limit and offset), GET /v1/datasets/{id} and GET /v1/pages/{id}/collections.
 * Everything is read from a data folder the run supplies:
 *   clients.json      { "<client id>": "<client secret>" }
 *   datasets.json     [ { "id": ..., "name": ..., "schema": { "columns": [ { "name": ..., "type": ... } ] }, ... } ]
 *   pages.json        [ { "id": ..., "name": ..., "parentId": <id of the parent page, or absent> } ]
 *   collections.json  [ { "id": ..., "pageId": ..., "title": ..., "description": ... } ]
 * A missing file counts as no objects. The dataset list leaves out each schema; the page list holds
 * the top pages, each with its subpages nested as "children". A known client gets a new token, which
 * every other call must send as "Authorization: Bearer <token>".
 *
 * Start: java -cp stubs-legacy.jar:jackson stubs.legacy.DomoStub PORT DATA_FOLDER
 */
package stubs.legacy;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class DomoStub {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final int MAX_LIMIT = 50;

    private final Path data;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public DomoStub(int port, Path data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/token", this::token);
        server.createContext("/v1/", this::api);
    }

    public static void main(String[] args) throws IOException {
        new DomoStub(Integer.parseInt(args[0]), Path.of(args[1])).start();
    }

    public DomoStub start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void token(HttpExchange exchange) throws IOException {
        final String auth = exchange.getRequestHeaders().getFirst("Authorization");
        final String[] client = auth == null || !auth.startsWith("Basic ") ? new String[0]
            : new String(Base64.getDecoder().decode(auth.substring("Basic ".length())), StandardCharsets.UTF_8).split(":", 2);
        final JsonNode secret = client.length == 2 ? read("clients.json").path(client[0]) : MAPPER.missingNode();
        if (!"client_credentials".equals(query(exchange).get("grant_type")) || secret.isMissingNode() || !secret.asText().equals(client[1])) {
            reply(exchange, 401, MAPPER.createObjectNode().put("error", "unauthorized").put("error_description", "Bad credentials"));
            return;
        }
        final String token = UUID.randomUUID().toString();
        tokens.add(token);
        reply(exchange, 200, MAPPER.createObjectNode().put("access_token", token).put("token_type", "bearer").put("expires_in", 3599)
            .put("scope", query(exchange).getOrDefault("scope", "")));
    }

    private void api(HttpExchange exchange) throws IOException {
        final String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring("Bearer ".length()))) {
            reply(exchange, 401, MAPPER.createObjectNode().put("status", 401).put("message", "Full authentication is required"));
            return;
        }
        final String[] path = exchange.getRequestURI().getPath().substring("/v1/".length()).split("/");
        if (path.length == 1 && "datasets".equals(path[0])) {
            final ArrayNode list = MAPPER.createArrayNode();
            read("datasets.json").forEach(d -> list.add(((ObjectNode) d.deepCopy()).without("schema")));
            reply(exchange, 200, slice(exchange, list));
        } else if (path.length == 2 && "datasets".equals(path[0])) {
            final JsonNode dataset = find(read("datasets.json"), "id", path[1]);
            reply(exchange, dataset == null ? 404 : 200, dataset == null ? MAPPER.createObjectNode().put("message", "Not found") : dataset);
        } else if (path.length == 1 && "pages".equals(path[0])) {
            final ArrayNode top = MAPPER.createArrayNode();
            final JsonNode pages = read("pages.json");
            pages.forEach(p -> {
                if (!p.hasNonNull("parentId")) {
                    top.add(withChildren(pages, p));
                }
            });
            reply(exchange, 200, slice(exchange, top));
        } else if (path.length == 3 && "pages".equals(path[0]) && "collections".equals(path[2])) {
            final ArrayNode ret = MAPPER.createArrayNode();
            read("collections.json").forEach(c -> {
                if (path[1].equals(c.path("pageId").asText())) {
                    ret.add(((ObjectNode) c.deepCopy()).without("pageId"));
                }
            });
            reply(exchange, 200, ret);
        } else {
            reply(exchange, 404, MAPPER.createObjectNode().put("message", "Not found"));
        }
    }

    private static ObjectNode withChildren(JsonNode pages, JsonNode page) {
        final ObjectNode ret = MAPPER.createObjectNode().put("name", page.path("name").asText());
        ret.set("id", page.path("id"));
        final ArrayNode children = ret.putArray("children");
        pages.forEach(p -> {
            if (page.path("id").asText().equals(p.path("parentId").asText())) {
                children.add(withChildren(pages, p));
            }
        });
        return ret;
    }

    private static ArrayNode slice(HttpExchange exchange, ArrayNode all) {
        final Map<String, String> query = query(exchange);
        final int limit = Math.min(MAX_LIMIT, Integer.parseInt(query.getOrDefault("limit", String.valueOf(MAX_LIMIT))));
        final int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        final ArrayNode ret = MAPPER.createArrayNode();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            ret.add(all.get(i));
        }
        return ret;
    }

    private JsonNode read(String file) throws IOException {
        final Path path = data.resolve(file);
        return Files.isRegularFile(path) ? MAPPER.readTree(path.toFile()) : MAPPER.createArrayNode();
    }

    private static JsonNode find(JsonNode array, String field, String value) {
        for (JsonNode node : array) {
            if (value.equals(node.path(field).asText())) {
                return node;
            }
        }
        return null;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        final Map<String, String> ret = new HashMap<>();
        final String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                final String[] kv = pair.split("=", 2);
                ret.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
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
