/*
 * Stand-in for the Sigma REST API v2 (a vendor cloud that can't be had here). Answers the calls of
 * the Sigma collector from a data folder of JSON files, one per kind, named after it (see
 * stubs/services/data/sigma): client.json {"clientId", "clientSecret"}; members.json (each may list
 * the ids of the "files" it can reach); teams.json (each with its "members" ids); workspaces.json,
 * datasets.json and connections.json (each with its "grants"; a connection also with its "tables",
 * {"inodeId", "path": [database, schema, table]}); files.json; tags.json; workbooks.json (each with
 * its "pages", a page with its "elements", its element "queries", and "lineage" by element id).
 * POST /v2/auth/token hands out a bearer token for the client's credentials (client credentials
 * grant); every other call needs a token it handed out. Catalog lists are paged with limit and
 * page (the nextPage it returned); members, teams and workspaces come as plain arrays. The
 * collector calls https://<the Sigma host> on port 443, so the run serves TLS there and points the
 * host name at this machine with a hosts file.
 */
package stubs.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SigmaStub extends StubServer {
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    /** The data: one field per kind, the content of the folder's file of that name. */
    public SigmaStub(JsonNode data) {
        super(data);
    }

    public static void main(String[] args) throws Exception {
        run(new SigmaStub(readFolder(Path.of(args[0]))), args);
    }

    public static JsonNode readFolder(Path folder) throws IOException {
        ObjectNode ret = JSON.createObjectNode();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(folder, "*.json")) {
            for (Path file : files) {
                ret.set(file.getFileName().toString().replaceFirst("\\.json$", ""), JSON.readTree(file.toFile()));
            }
        }
        return ret;
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (method.equals("POST") && path.equals("/v2/auth/token")) {
            Map<String, String> form = query(body);
            JsonNode client = data.path("client");
            if ("client_credentials".equals(form.get("grant_type")) && client.path("clientId").asText().equals(form.get("client_id"))
                    && client.path("clientSecret").asText().equals(form.get("client_secret"))) {
                // Tokens handed out here never expire and are kept until the stub stops, although
                // the reply says expires_in 3600, after which Sigma turns them away.
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                send(exchange, 200, JSON.createObjectNode().put("access_token", token).put("token_type", "bearer").put("expires_in", 3600));
            } else {
                unauthorized(exchange);
            }
            return;
        }
        if (!tokens.contains(authorization(exchange).replaceFirst("^Bearer ", ""))) {
            unauthorized(exchange);
            return;
        }
        String[] p = path.replaceFirst("^/v2/", "").split("/");
        if (method.equals("POST") && p.length == 3 && p[0].equals("connection") && p[2].equals("lookup")) {
            lookup(exchange, p[1], JSON.readTree(body).path("path"));
            return;
        }
        JsonNode reply = method.equals("GET") ? get(p, query) : null;
        if (reply == null) {
            notFound(exchange);
        } else {
            send(exchange, 200, reply);
        }
    }

    /** The reply to a GET of /v2/{p...}, or null when there is no such object. */
    private JsonNode get(String[] p, Map<String, String> query) {
        String kind = p[0];
        JsonNode items = data.path(kind);
        if (p.length == 1) {
            switch (kind) {
                case "members":
                    ArrayNode members = JSON.createArrayNode();
                    for (JsonNode member : items) {
                        if ("true".equals(query.get("includeArchived")) || !member.path("archived").asBoolean()) {
                            members.add(without(member, "files"));
                        }
                    }
                    return members;
                case "teams":
                case "workspaces":
                    return strip(items, "members", "grants");
                case "files":
                case "tags":
                case "datasets":
                case "connections":
                case "workbooks":
                    return page(strip(items, "grants", "tables", "pages", "queries", "lineage"), query);
                default:
                    return null;
            }
        }
        if (kind.equals("connections") && p[1].equals("paths")) {
            ArrayNode paths = JSON.createArrayNode();
            for (JsonNode connection : items) {
                for (JsonNode table : connection.path("tables")) {
                    paths.addObject().put("connectionId", connection.path("connectionId").asText()).set("path", table.path("path"));
                }
            }
            return page(paths, query);
        }
        JsonNode item = find(items, idField(kind), p[1]);
        if (item == null) {
            return null;
        }
        if (p.length == 2) {
            return kind.equals("files") || kind.equals("teams") ? item : null;
        }
        switch (p[2]) {
            case "grants":
                return page(item.path("grants"), query);
            case "files":
                ArrayNode files = JSON.createArrayNode();
                for (JsonNode id : item.path("files")) {
                    JsonNode file = find(data.path("files"), "id", id.asText());
                    if (file != null) {
                        files.add(file);
                    }
                }
                return page(files, query);
            case "queries":
                return page(item.path("queries"), query);
            case "pages":
                if (p.length == 3) {
                    return page(strip(item.path("pages"), "elements"), query);
                }
                JsonNode pageNode = find(item.path("pages"), "pageId", p[3]);
                return pageNode == null || p.length != 5 ? null : page(pageNode.path("elements"), query);
            case "lineage":
                JsonNode lineage = p.length == 5 ? item.path("lineage").path(p[4]) : null;
                return lineage == null || lineage.isMissingNode() ? null : lineage;
            default:
                return null;
        }
    }

    private static String idField(String kind) {
        return switch (kind) {
            case "files" -> "id";
            case "tags" -> "versionTagId";
            default -> kind.substring(0, kind.length() - 1) + "Id";
        };
    }

    /**
     * What lies at the path in a connection: a database, a schema or a table. The id names the
     * connection or one of its tables (the collector sends a table's id); the url of a table ends with
     * its id.
     */
    private void lookup(HttpExchange exchange, String id, JsonNode path) throws IOException {
        for (JsonNode connection : data.path("connections")) {
            String connectionId = connection.path("connectionId").asText();
            if (!connectionId.equals(id) && find(connection.path("tables"), "inodeId", id) == null) {
                continue;
            }
            for (JsonNode table : connection.path("tables")) {
                JsonNode tablePath = table.path("path");
                boolean prefix = path.size() > 0 && path.size() <= tablePath.size();
                for (int i = 0; prefix && i < path.size(); i++) {
                    prefix = path.get(i).asText().equals(tablePath.get(i).asText());
                }
                if (prefix) {
                    String kind = path.size() == tablePath.size() ? "table" : path.size() == 1 ? "database" : "schema";
                    String url = "https://app.sigmacomputing.com/connections/" + connectionId
                            + (kind.equals("table") ? "/" + table.path("inodeId").asText() : "");
                    send(exchange, 200, JSON.createObjectNode().put("kind", kind).put("url", url));
                    return;
                }
            }
        }
        notFound(exchange);
    }

    /** One page of entries from the offset that the page token holds, with the next token while more are left. */
    private static ObjectNode page(JsonNode items, Map<String, String> query) {
        int offset = intParam(query, "page", 0);
        int limit = intParam(query, "limit", 50);
        ObjectNode ret = JSON.createObjectNode();
        ret.set("entries", slice(items, offset, limit));
        boolean more = offset + limit < items.size();
        ret.put("nextPage", more ? String.valueOf(offset + limit) : null).put("total", items.size()).put("hasMore", more);
        return ret;
    }

    private static ArrayNode strip(JsonNode items, String... fields) {
        ArrayNode ret = JSON.createArrayNode();
        items.forEach(item -> ret.add(without(item, fields)));
        return ret;
    }

    private static JsonNode without(JsonNode item, String... fields) {
        ObjectNode copy = item.deepCopy();
        copy.remove(java.util.List.of(fields));
        return copy;
    }
}
