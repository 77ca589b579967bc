/*
 * Stand-in for the InfluxDB v2 HTTP API (Debian has only InfluxDB 1.x, without the v2 management
 * API). Answers the calls of the InfluxDB collector and its client library from a JSON data file:
 * {"token", "orgs", "labels", "buckets", "dashboards", "tasks", "telegrafs", "schemas": {bucketId:
 * [measurement schemas]}}. Lists honour orgID/org, after, offset and limit; a token other than the
 * file's gets 401.
 */
package stubs.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InfluxDbStub extends StubServer {
    private static final Pattern SCHEMAS = Pattern.compile("/api/v2/buckets/([^/]+)/schema/measurements");
    /** The reply key of each list, by path. */
    private static final Map<String, String> LISTS = Map.of(
            "orgs", "orgs", "labels", "labels", "buckets", "buckets", "dashboards", "dashboards",
            "tasks", "tasks", "telegrafs", "configurations");

    public InfluxDbStub(JsonNode data) {
        super(data);
    }

    public static void main(String[] args) throws Exception {
        run(new InfluxDbStub(read(args[0])), args);
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        // /health gets 204 with no body here, while InfluxDB v2 answers it with 200 and a JSON
        // status.
        if (path.equals("/ping") || path.equals("/health")) {
            send(exchange, 204, null);
            return;
        }
        if (!("Token " + data.path("token").asText()).equals(authorization(exchange))) {
            send(exchange, 401, JSON.createObjectNode().put("code", "unauthorized").put("message", "unauthorized access"));
            return;
        }
        Matcher schemas = SCHEMAS.matcher(path);
        if (schemas.matches()) {
            JsonNode list = data.path("schemas").path(schemas.group(1));
            send(exchange, 200, JSON.createObjectNode().set("measurementSchemas", list.isMissingNode() ? JSON.createArrayNode() : list));
            return;
        }
        String name = path.replaceFirst("^/api/v2/", "");
        if (!path.startsWith("/api/v2/") || !LISTS.containsKey(name)) {
            notFound(exchange);
            return;
        }
        String orgId = query.get("orgID");
        if (query.containsKey("org")) {
            JsonNode org = find(data.path("orgs"), "name", query.get("org"));
            orgId = org == null ? "" : org.path("id").asText();
        }
        ArrayNode items = JSON.createArrayNode();
        boolean started = query.get("after") == null;
        for (JsonNode item : data.path(name)) {
            if (started && (orgId == null || name.equals("orgs") || orgId.equals(item.path("orgID").asText()))) {
                items.add(item);
            }
            started = started || item.path("id").asText().equals(query.get("after"));
        }
        send(exchange, 200, JSON.createObjectNode().set(LISTS.get(name),
                slice(items, intParam(query, "offset", 0), intParam(query, "limit", -1))));
    }
}
