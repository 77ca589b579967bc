/*
 * Stand-in for the ThoughtSpot REST API v2.0 (a vendor cloud that can't be had here). Answers the
 * POST calls of the ThoughtSpot collector under /api/rest/2.0 from a JSON data file: {"username",
 * "password", "metadata": {TYPE: [metadata search records]}, "users": [...], "connections": [...],
 * "sql": {metadata id: sql reply}}. auth/token/full hands out a token for the file's credentials;
 * every other call needs a token handed out and not used up. metadata/search honours the type,
 * record_offset and record_size. The collector forces https, so the run serves it over TLS.
 */
package stubs.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ThoughtspotStub extends StubServer {
    /** Calls left per token handed out. */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** How many calls a new token is good for (a test's way to make tokens expire); unlimited when negative. */
    public volatile int tokenUses = -1;

    public ThoughtspotStub(JsonNode data) {
        super(data);
    }

    public static void main(String[] args) throws Exception {
        run(new ThoughtspotStub(read(args[0])), args);
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        JsonNode body = JSON.readTree(exchange.getRequestBody());
        String call = path.replaceFirst("^.*?/api/rest/2\\.0/", "");
        if (call.equals("auth/token/full")) {
            if (data.path("username").asText().equals(body.path("username").asText())
                    && data.path("password").asText().equals(body.path("password").asText())) {
                String token = UUID.randomUUID().toString();
                // A token here runs out after a count of calls, not after a time as ThoughtSpot's
                // do; the request's validity time is ignored.
                tokens.put(token, tokenUses < 0 ? Integer.MAX_VALUE : tokenUses);
                send(exchange, 200, JSON.createObjectNode().put("token", token).put("valid_for_username", body.path("username").asText()));
            } else {
                unauthorized(exchange);
            }
            return;
        }
        Integer uses = tokens.computeIfPresent(authorization(exchange).replaceFirst("^Bearer ", ""), (k, v) -> v - 1);
        if (uses == null || uses < 0) {
            unauthorized(exchange);
            return;
        }
        switch (call) {
            case "metadata/search" -> {
                JsonNode items = data.path("metadata").path(body.path("metadata").path("type").asText());
                int size = body.has("batchsize") ? body.path("batchsize").asInt() : body.path("record_size").asInt(-1);
                send(exchange, 200, slice(items, body.path("record_offset").asInt(0), size));
            }
            case "users/search" -> send(exchange, 200, matching(data.path("users"), body.path("user_identifier").asText()));
            case "connection/search" -> send(exchange, 200,
                    matching(data.path("connections"), body.path("connections").path(0).path("identifier").asText()));
            case "metadata/answer/sql", "metadata/liveboard/sql" -> {
                JsonNode reply = data.path("sql").path(body.path("metadata_identifier").asText());
                send(exchange, 200, reply.isMissingNode() ? JSON.createObjectNode().set("sql_queries", JSON.createArrayNode()) : reply);
            }
            default -> notFound(exchange);
        }
    }

    /** The records whose id or name is the identifier. */
    private static ArrayNode matching(JsonNode items, String identifier) {
        ArrayNode ret = JSON.createArrayNode();
        for (JsonNode item : items) {
            if (identifier.equals(item.path("id").asText()) || identifier.equals(item.path("name").asText())) {
                ret.add(item);
            }
        }
        return ret;
    }
}
