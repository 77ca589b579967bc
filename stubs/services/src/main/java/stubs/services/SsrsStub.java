/*
 * Stand-in for the REST API (v2.0) of SQL Server Reporting Services and Power BI Report Server (a
 * Windows server product that can't be had here). Answers the calls of the SSRS and PBIRS collectors
 * from a JSON data file: {"username", "password", "System": {...}, and per collection ("Folders",
 * "Reports", "LinkedReports", "Kpis", "DataSources", "DataSets", "PowerBIReports", "ExcelWorkbooks")
 * a list of items}, under the base path .../api/v2.0. An item's sub-resources sit in its "_DataSources", "_SharedDataSets", "_Policies"
 * and "_Content" fields. Lists honour $top, $skip and $filter=Path eq '...'; requests need the Basic
 * credentials of the file.
 */
package stubs.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SsrsStub extends StubServer {
    private static final Pattern PATH_FILTER = Pattern.compile("Path eq '(.*)'");

    public SsrsStub(JsonNode data) {
        super(data);
    }

    public static void main(String[] args) throws Exception {
        run(new SsrsStub(read(args[0])), args);
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (!basicAuth(exchange, data.path("username").asText(), data.path("password").asText())) {
            unauthorized(exchange);
            return;
        }
        // the API sits under .../api/v2.0
        List<String> parts = new ArrayList<>(Arrays.asList(path.replaceFirst("^.*?/api/v2\\.0/", "").split("/")));
        if (!path.contains("/api/v2.0/") || (collection(parts.get(0)) == null && !parts.get(0).equals("System"))) {
            notFound(exchange);
        } else if (parts.get(0).equals("System")) {
            send(exchange, 200, data.path("System"));
        } else if (parts.size() == 1) {
            ArrayNode items = JSON.createArrayNode();
            Matcher filter = PATH_FILTER.matcher(query.getOrDefault("$filter", ""));
            for (JsonNode item : data.path(collection(parts.get(0)))) {
                // A $filter not of the form Path eq '...' is ignored here, so every item is
                // listed, unlike the OData API of the real server, which applies the filter.
                if (!filter.matches() || filter.group(1).equals(item.path("Path").asText())) {
                    items.add(plain(item));
                }
            }
            sendList(exchange, slice(items, intParam(query, "$skip", 0), intParam(query, "$top", -1)));
        } else {
            JsonNode item = find(data.path(collection(parts.get(0))), "Id", parts.get(1));
            if (item == null) {
                notFound(exchange);
            } else if (parts.size() == 2) {
                send(exchange, 200, plain(item));
            } else if (parts.get(2).equals("Policies")) {
                // InheritParentPolicy is always false in this stub, whereas the real server
                // reports whether the item inherits its parent's policies.
                send(exchange, 200, JSON.createObjectNode().put("Id", parts.get(1)).put("InheritParentPolicy", false)
                        .set("Policies", item.path("_Policies").isMissingNode() ? JSON.createArrayNode() : item.path("_Policies")));
            } else if (parts.get(2).equals("Content")) {
                send(exchange, 200, item.path("_Content").asText(""), "application/octet-stream");
            } else if (item.has("_" + parts.get(2))) {
                sendList(exchange, item.path("_" + parts.get(2)));
            } else {
                notFound(exchange);
            }
        }
    }

    /** The collection of the data file a path segment names, in any case; null if none. */
    private String collection(String segment) {
        Iterator<String> names = data.fieldNames();
        while (names.hasNext()) {
            String name = names.next();
            if (name.equalsIgnoreCase(segment) && data.path(name).isArray()) {
                return name;
            }
        }
        return null;
    }

    private static JsonNode plain(JsonNode item) {
        ObjectNode ret = item.deepCopy();
        ret.remove(ret.properties().stream().map(Map.Entry::getKey).filter(k -> k.startsWith("_")).toList());
        return ret;
    }

    private static void sendList(HttpExchange exchange, JsonNode items) throws IOException {
        send(exchange, 200, JSON.createObjectNode().set("value", items));
    }
}
