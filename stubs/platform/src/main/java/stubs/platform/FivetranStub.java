/*
 * Stand-in for the Fivetran REST API (https://api.fivetran.com/v1 and /v2), as called by
 * org.garvora.collectors.fivetran.api.FivetranApi; part of PlatformStubs. Objects come from fivetran.json:
 * api_key, api_secret, page_size, connector_types[], and groups[] each with its destination and its
 * connectors[], each connector with its metadata.schemas[].tables[].columns[]. Lists are paged with
 * "cursor"/"next_cursor"; metadata items get their parent_id from where they stand. HTTP Basic
 * authentication with the key and secret.
 */
package stubs.platform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;

class FivetranStub extends StubHandler {

    FivetranStub(Path dataFile) throws IOException {
        super(dataFile);
    }

    @Override
    String expectedAuthorization(HttpExchange exchange, String path) {
        String credentials = data.path("api_key").asText() + ":" + data.path("api_secret").asText();
        return "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    JsonNode answer(HttpExchange exchange, String path, Map<String, String> query) {
        String[] p = path.substring(1).split("/");
        JsonNode groups = data.path("groups");
        if (p.length == 4 && p[0].equals("v1") && p[1].equals("metadata") && p[2].equals("connector-types")) {
            return single(find(data.path("connector_types"), "id", p[3]));
        }
        if (!p[0].equals("v2")) {
            return null;
        }
        if (p.length == 2 && p[1].equals("groups")) {
            ArrayNode items = array();
            groups.forEach(group -> items.add(without(group, "destination", "connectors")));
            return page(items, query);
        }
        if (p.length == 3 && p[1].equals("destinations")) {
            JsonNode group = find(groups, "id", p[2]);
            return group == null || group.path("destination").isMissingNode() ? null
                : single(((ObjectNode) group.path("destination").deepCopy()).put("group_id", p[2]));
        }
        if (p.length == 4 && p[1].equals("groups") && p[3].equals("connectors")) {
            JsonNode group = find(groups, "id", p[2]);
            if (group == null) {
                return null;
            }
            ArrayNode items = array();
            group.path("connectors").forEach(connector -> items.add(summary(connector, p[2])));
            return page(items, query);
        }
        if (p.length == 3 && p[1].equals("connectors")) {
            for (JsonNode group : groups) {
                JsonNode connector = find(group.path("connectors"), "id", p[2]);
                if (connector != null) {
                    return single(without(connector, "metadata").put("group_id", group.path("id").asText()));
                }
            }
            return null;
        }
        if (p.length == 5 && p[1].equals("metadata") && p[2].equals("connectors")) {
            for (JsonNode group : groups) {
                JsonNode connector = find(group.path("connectors"), "id", p[3]);
                if (connector != null) {
                    return page(metadata(connector, p[4]), query);
                }
            }
        }
        return null;
    }

    private static ObjectNode summary(JsonNode connector, String groupId) {
        return object().put("id", connector.path("id").asText()).put("group_id", groupId)
            .put("service", connector.path("connector_type_id").asText())
            .put("schema", connector.path("schema").asText());
    }

    /** The connector's schemas, tables or columns as flat lists, each item naming its parent. */
    private static ArrayNode metadata(JsonNode connector, String kind) {
        ArrayNode ret = array();
        for (JsonNode schema : connector.path("metadata").path("schemas")) {
            if (kind.equals("schemas")) {
                ret.add(without(schema, "tables"));
            }
            for (JsonNode table : schema.path("tables")) {
                if (kind.equals("tables")) {
                    ret.add(without(table, "columns").put("parent_id", schema.path("id").asText()));
                }
                for (JsonNode column : table.path("columns")) {
                    if (kind.equals("columns")) {
                        ret.add(((ObjectNode) column.deepCopy()).put("parent_id", table.path("id").asText()));
                    }
                }
            }
        }
        return ret;
    }

    private static ObjectNode single(JsonNode item) {
        return item == null ? null : object().put("code", "Success").set("data", item);
    }

    /** One page of the items from the cursor on (the cursor is the index of the first item). */
    private ObjectNode page(ArrayNode items, Map<String, String> query) {
        // The page size comes from the data file's page_size, or 100, and a limit query parameter
        // is ignored, unlike Fivetran, which takes the page size from limit; the cursor is a plain
        // item index here rather than Fivetran's opaque token.
        int size = data.path("page_size").asInt(100);
        int from = Integer.parseInt(query.getOrDefault("cursor", "0"));
        ArrayNode pageItems = array();
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            pageItems.add(items.get(i));
        }
        ObjectNode page = object();
        page.set("items", pageItems);
        if (from + size < items.size()) {
            page.put("next_cursor", String.valueOf(from + size));
        }
        return object().put("code", "Success").set("data", page);
    }
}
