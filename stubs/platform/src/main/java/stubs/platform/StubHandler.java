/*
 * Part of the data-platform API stand-ins (see PlatformStubs): what every vendor handler shares, the data
 * file, the query string, JSON replies and the check of the Authorization header.
 */
package stubs.platform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

abstract class StubHandler implements HttpHandler {

    static final ObjectMapper MAPPER = new ObjectMapper();

    protected final JsonNode data;

    StubHandler(Path dataFile) throws IOException {
        data = MAPPER.readTree(dataFile.toFile());
    }

    /** Answers the request; returns null for an unknown path (404). */
    abstract JsonNode answer(HttpExchange exchange, String path, Map<String, String> query) throws IOException;

    /** The Authorization header this vendor expects. */
    abstract String expectedAuthorization(HttpExchange exchange, String path);

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String expected = expectedAuthorization(exchange, path);
            if (expected != null && !expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, error("invalid credentials"));
                return;
            }
            // The request method is never checked, so a POST or DELETE gets the same answer as a
            // GET, while the vendors' APIs treat methods differently on many of these paths.
            JsonNode reply = answer(exchange, URLDecoder.decode(path, StandardCharsets.UTF_8), query(exchange));
            send(exchange, reply == null ? 404 : 200, reply == null ? error("not found: " + path) : reply);
        } catch (Status status) {
            send(exchange, status.code, error(status.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, error(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> ret = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                ret.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return ret;
    }

    static void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = body.isTextual() ? body.asText().getBytes(StandardCharsets.UTF_8) : MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", body.isTextual() ? "text/plain" : "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static ObjectNode error(String message) {
        return MAPPER.createObjectNode().put("error", message);
    }

    /** The element of the array whose field equals the value (compared as text), or null. */
    static JsonNode find(JsonNode array, String field, String value) {
        for (JsonNode element : array) {
            if (element.path(field).asText().equals(value)) {
                return element;
            }
        }
        return null;
    }

    /** A copy of the object without the given fields (the stand-in's own bookkeeping). */
    static ObjectNode without(JsonNode object, String... fields) {
        ObjectNode ret = object.deepCopy();
        ret.remove(java.util.List.of(fields));
        return ret;
    }

    /** Thrown by a handler to answer with an HTTP error status. */
    static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ArrayNode array() {
        return MAPPER.createArrayNode();
    }

    static ObjectNode object() {
        return MAPPER.createObjectNode();
    }
}
