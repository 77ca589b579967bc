/*
 * STAND-IN, not Tableau Server: a small HTTP server answering the calls the Tableau collector makes to
 * the REST API (under /api/<version>/) and to the Metadata API (POST /api/metadata/graphql), computed
 * from a data folder the run supplies:
 *   server.json   { "users": { "<name>": "<password>" }, "tokens": { "<token name>": "<secret>" },
 *                   "maxPageSize": 100,
 *                   "sites": [ { "id": "...", "name": "...", "contentUrl": "...",
 *                                "projects": [...], "workbooks": [...], "views": [...], "metrics": [...],
 *                                "datasources": [...] } ] }
 *   metadata.json { "<root collection>": [ { ...objects of the metadata graph... } ], ... }
 *   images/<view or workbook id>.png   (optional preview images)
 * REST: POST auth/signin takes a user and password or a token name and secret and the site's
 * contentUrl, and hands out a token for that site, which the other calls send as X-Tableau-Auth.
 * GET sites and sites/{id}/{projects|workbooks|views|metrics|datasources} page with pageSize and
 * pageNumber (the page size is capped at maxPageSize), filter with filter=field:eq:value (projectName
 * reads project.name) and send a view's usage only when includeUsageStatistics=true.
 * GraphQL: each query is parsed and answered field by field from metadata.json: a field named
 * xConnection pages the list x with first/after and answers nodes, pageInfo and totalCount; a filter
 * argument keeps the list entries whose fields equal its values (fieldWithin: one of a list); a string
 * in a list whose objects are asked for is the id of an entry of the root collection of that name.
 *
 * Start: java -cp stubs-legacy.jar:jackson:graphql-java stubs.legacy.TableauStub PORT DATA_FOLDER
 */
package stubs.legacy;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Document;
import graphql.language.Field;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.parser.InvalidSyntaxException;
import graphql.parser.Parser;

public class TableauStub {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String AUTH_HEADER = "X-Tableau-Auth";

    private final File folder;
    private final JsonNode server;
    private final JsonNode metadata;
    /** token -> the id of the site it was handed out for */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final HttpServer http;

    public TableauStub(int port, File folder) throws IOException {
        this.folder = folder;
        this.server = MAPPER.readTree(new File(folder, "server.json"));
        this.metadata = MAPPER.readTree(new File(folder, "metadata.json"));
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        new TableauStub(Integer.parseInt(args[0]), new File(args[1])).start();
    }

    public TableauStub start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath().replaceFirst("^/api/", "");
        if ("metadata/graphql".equals(path) && "POST".equals(exchange.getRequestMethod())) {
            graphql(exchange);
            return;
        }
        // drop the version, e.g. 3.19/sites -> sites
        final String[] parts = path.replaceFirst("^[0-9.]+/", "").split("/");
        if (parts.length == 2 && "auth".equals(parts[0]) && "signin".equals(parts[1]) && "POST".equals(exchange.getRequestMethod())) {
            signIn(exchange);
            return;
        }
        final String tokenSite = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst(AUTH_HEADER)));
        if (tokenSite == null) {
            error(exchange, 401, "401002", "Unauthorized Access", "Invalid authentication credentials were provided.");
        } else if (parts.length == 1 && "sites".equals(parts[0])) {
            final ArrayNode sites = MAPPER.createArrayNode();
            server.path("sites").forEach(site -> sites.addObject().put("id", site.path("id").asText())
                .put("name", site.path("name").asText()).put("contentUrl", site.path("contentUrl").asText()));
            page(exchange, "site", sites);
        } else if (parts.length < 3 || !"sites".equals(parts[0]) || site(parts[1]) == null) {
            error(exchange, 404, "404000", "Resource Not Found", "No resource at " + path);
        } else if (!tokenSite.equals(parts[1])) {
            error(exchange, 403, "403000", "Forbidden", "The token was not issued for site " + parts[1]);
        } else if (parts.length == 3) {
            final String plural = parts[2];
            page(exchange, plural.substring(0, plural.length() - 1), site(parts[1]).path(plural));
        } else if (parts[parts.length - 1].equals("previewImage")) {
            final File image = new File(new File(folder, "images"), parts[parts.length - 2] + ".png");
            if (image.isFile()) {
                final byte[] bytes = Files.readAllBytes(image.toPath());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } else {
                error(exchange, 400, "400000", "Bad Request", "No preview image for " + parts[parts.length - 2]);
            }
        } else {
            error(exchange, 404, "404000", "Resource Not Found", "No resource at " + path);
        }
    }

    private JsonNode site(String id) {
        for (JsonNode site : server.path("sites")) {
            if (id.equals(site.path("id").asText())) {
                return site;
            }
        }
        return null;
    }

    private void signIn(HttpExchange exchange) throws IOException {
        final JsonNode credentials = MAPPER.readTree(exchange.getRequestBody()).path("credentials");
        final String name = credentials.path("name").asText(null);
        final String tokenName = credentials.path("personalAccessTokenName").asText(null);
        final boolean valid = name != null
            ? credentials.path("password").asText("").equals(server.path("users").path(name).asText(null))
            : tokenName != null && credentials.path("personalAccessTokenSecret").asText("").equals(server.path("tokens").path(tokenName).asText(null));
        final String contentUrl = credentials.path("site").path("contentUrl").asText("");
        JsonNode site = null;
        for (JsonNode s : server.path("sites")) {
            if (contentUrl.equals(s.path("contentUrl").asText())) {
                site = s;
            }
        }
        if (!valid || site == null) {
            error(exchange, 401, "401001", "Signin Error", "Error signing in to Tableau Server");
            return;
        }
        final String token = UUID.randomUUID().toString();
        // No request removes a token in this stub, so a token never expires, and a POST to
        // auth/signout gets a 404 rather than ending the session as it does on Tableau Server.
        tokens.put(token, site.path("id").asText());
        final ObjectNode reply = MAPPER.createObjectNode();
        final ObjectNode replyCredentials = reply.putObject("credentials");
        replyCredentials.putObject("site").put("id", site.path("id").asText()).put("contentUrl", contentUrl);
        replyCredentials.putObject("user").put("id", name != null ? name : tokenName);
        replyCredentials.put("token", token);
        reply(exchange, 200, reply);
    }

    /**
     * One page of a REST collection, after its filter: {"pagination": {...}, "<noun>s": {"<noun>": [...]}}.
     */
    private void page(HttpExchange exchange, String noun, JsonNode all) throws IOException {
        // This stub reads only filter, pageSize, pageNumber and includeUsageStatistics, so a sort
        // parameter has no effect here, unlike Tableau Server, which orders the items it names.
        final Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        final List<JsonNode> kept = new ArrayList<>();
        for (JsonNode item : all) {
            if (matchesRestFilter(item, query.get("filter"))) {
                final ObjectNode copy = item.deepCopy();
                if (!"true".equals(query.get("includeUsageStatistics"))) {
                    copy.remove("usage");
                }
                kept.add(copy);
            }
        }
        final int pageSize = Math.min(Integer.parseInt(query.getOrDefault("pageSize", "100")), server.path("maxPageSize").asInt(1000));
        final int pageNumber = Integer.parseInt(query.getOrDefault("pageNumber", "1"));
        final ObjectNode reply = MAPPER.createObjectNode();
        reply.putObject("pagination").put("pageNumber", String.valueOf(pageNumber)).put("pageSize", String.valueOf(pageSize))
            .put("totalAvailable", String.valueOf(kept.size()));
        final ArrayNode items = reply.putObject(noun + "s").putArray(noun);
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(kept.size(), pageNumber * pageSize); i++) {
            items.add(kept.get(i));
        }
        reply(exchange, 200, reply);
    }

    /**
     * filter=field:eq:value[,field:eq:value]; "projectName" reads the name of the item's "project".
     */
    private static boolean matchesRestFilter(JsonNode item, String filter) {
        if (filter == null) {
            return true;
        }
        for (String expression : filter.split(",")) {
            final String[] parts = expression.split(":", 3);
            final String field = parts[0];
            final JsonNode value = item.has(field) || !field.endsWith("Name")
                ? item.path(field) : item.path(field.substring(0, field.length() - 4)).path("name");
            // Only the eq operator matches in this stub, and any other operator drops the item,
            // whereas the real REST API also supports operators such as in, gt and lt.
            if (parts.length < 3 || !"eq".equals(parts[1]) || !parts[2].equals(value.asText(null))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> query(String rawQuery) {
        final Map<String, String> ret = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                final String[] kv = pair.split("=", 2);
                ret.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return ret;
    }

    private void graphql(HttpExchange exchange) throws IOException {
        final JsonNode request = MAPPER.readTree(exchange.getRequestBody());
        if (tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst(AUTH_HEADER))) == null) {
            error(exchange, 401, "401002", "Unauthorized Access", "Invalid authentication credentials were provided.");
            return;
        }
        final ObjectNode reply = MAPPER.createObjectNode();
        final ArrayNode errors = MAPPER.createArrayNode();
        try {
            // This stub never reads the request's variables or operationName, and it answers only
            // the first operation, so an argument given as a variable reference is not applied: it
            // is not an ObjectValue, so a filter passed this way keeps every entry.
            final Document document = Parser.parse(request.path("query").asText());
            final OperationDefinition operation = document.getDefinitionsOfType(OperationDefinition.class).get(0);
            final ObjectNode data = MAPPER.createObjectNode();
            // Only the root field names are checked here. A fragment spread or an inline fragment
            // is not a Field, so it is skipped rather than expanded as a GraphQL server would do.
            for (Field field : operation.getSelectionSet().getSelectionsOfType(Field.class)) {
                final String base = field.getName().replaceFirst("Connection$", "");
                if (!metadata.has(base)) {
                    errors.addObject().put("message", "Validation error: field '" + field.getName() + "' in type 'Query' is undefined")
                        .putObject("extensions").put("code", "GRAPHQL_VALIDATION_FAILED");
                }
            }
            if (errors.isEmpty()) {
                reply.set("data", select(metadata, operation.getSelectionSet()));
            } else {
                reply.set("data", NullNode.getInstance());
            }
        } catch (InvalidSyntaxException e) {
            errors.addObject().put("message", "Invalid syntax: " + e.getMessage()).putObject("extensions").put("code", "GRAPHQL_PARSE_FAILED");
        }
        if (!errors.isEmpty()) {
            reply.set("errors", errors);
        }
        reply(exchange, 200, reply);
    }

    /**
     * The selected fields of an object, under their aliases.
     */
    private JsonNode select(JsonNode object, SelectionSet selectionSet) {
        final ObjectNode ret = MAPPER.createObjectNode();
        for (Field field : selectionSet.getSelectionsOfType(Field.class)) {
            final String key = field.getAlias() != null ? field.getAlias() : field.getName();
            final String base = field.getName().replaceFirst("Connection$", "");
            if (field.getName().endsWith("Connection") && object.path(base).isArray()) {
                ret.set(key, connection(filtered(base, object.path(base), field), field));
            } else {
                // A nested field that metadata.json lacks comes back as null in this stub, while
                // the real Metadata API rejects a field the schema does not define with a
                // validation error.
                ret.set(key, value(field.getName(), object.path(field.getName()), field));
            }
        }
        return ret;
    }

    private JsonNode value(String name, JsonNode value, Field field) {
        if (value.isMissingNode() || value.isNull()) {
            return NullNode.getInstance();
        } else if (value.isArray()) {
            final ArrayNode ret = MAPPER.createArrayNode();
            filtered(name, value, field).forEach(item -> ret.add(field.getSelectionSet() == null ? item : select(item, field.getSelectionSet())));
            return ret;
        } else if (value.isObject() && field.getSelectionSet() != null) {
            return select(value, field.getSelectionSet());
        }
        return value;
    }

    /**
     * The list's entries (ids resolved against the root collection of the same name) that pass the
     * field's filter argument.
     */
    private List<JsonNode> filtered(String name, JsonNode list, Field field) {
        final List<JsonNode> ret = new ArrayList<>();
        final Value<?> filter = field.getArguments().stream().filter(a -> "filter".equals(a.getName())).map(a -> a.getValue())
            .findFirst().orElse(null);
        for (JsonNode item : list) {
            final JsonNode entry = item.isTextual() && field.getSelectionSet() != null ? byId(name, item.asText()) : item;
            if (entry != null && (!(filter instanceof ObjectValue) || matches(entry, (ObjectValue) filter))) {
                ret.add(entry);
            }
        }
        return ret;
    }

    private JsonNode byId(String collection, String id) {
        for (JsonNode entry : metadata.path(collection)) {
            if (id.equals(entry.path("id").asText())) {
                return entry;
            }
        }
        return null;
    }

    private static boolean matches(JsonNode entry, ObjectValue filter) {
        for (ObjectField condition : filter.getObjectFields()) {
            final String name = condition.getName();
            if (name.endsWith("Within") && condition.getValue() instanceof ArrayValue) {
                final String actual = entry.path(name.substring(0, name.length() - "Within".length())).asText(null);
                if (((ArrayValue) condition.getValue()).getValues().stream().noneMatch(v -> literal(v).equals(actual))) {
                    return false;
                }
            } else if (!literal(condition.getValue()).equals(entry.path(name).asText(null))) {
                return false;
            }
        }
        return true;
    }

    private static String literal(Value<?> value) {
        if (value instanceof StringValue) {
            return ((StringValue) value).getValue();
        } else if (value instanceof IntValue) {
            return ((IntValue) value).getValue().toString();
        } else if (value instanceof BooleanValue) {
            return String.valueOf(((BooleanValue) value).isValue());
        }
        return String.valueOf(value);
    }

    /**
     * One page of a list, from the offset in "after" and at most "first" entries. A cursor is the
     * offset after the last entry sent; a page with no entries has no end cursor.
     */
    private JsonNode connection(List<JsonNode> entries, Field field) {
        int start = 0;
        int first = entries.size();
        for (var argument : field.getArguments()) {
            if ("after".equals(argument.getName()) && argument.getValue() instanceof StringValue) {
                start = Integer.parseInt(new String(java.util.Base64.getDecoder().decode(((StringValue) argument.getValue()).getValue()),
                    StandardCharsets.UTF_8));
            } else if ("first".equals(argument.getName()) && argument.getValue() instanceof IntValue) {
                first = ((IntValue) argument.getValue()).getValue().intValue();
            }
        }
        final List<JsonNode> page = entries.subList(Math.min(start, entries.size()), Math.min(start + first, entries.size()));
        final ObjectNode ret = MAPPER.createObjectNode();
        for (Field part : field.getSelectionSet().getSelectionsOfType(Field.class)) {
            final String key = part.getAlias() != null ? part.getAlias() : part.getName();
            if ("nodes".equals(part.getName())) {
                final ArrayNode nodes = ret.putArray(key);
                page.forEach(entry -> nodes.add(part.getSelectionSet() == null ? entry : select(entry, part.getSelectionSet())));
            } else if ("totalCount".equals(part.getName())) {
                ret.put(key, entries.size());
            } else if ("pageInfo".equals(part.getName())) {
                final ObjectNode pageInfo = ret.putObject(key);
                final int end = start + page.size();
                for (Field info : part.getSelectionSet().getSelectionsOfType(Field.class)) {
                    final String infoKey = info.getAlias() != null ? info.getAlias() : info.getName();
                    switch (info.getName()) {
                        case "hasNextPage" -> pageInfo.put(infoKey, end < entries.size());
                        case "hasPreviousPage" -> pageInfo.put(infoKey, start > 0);
                        case "endCursor" -> pageInfo.put(infoKey, page.isEmpty() ? null : cursor(end));
                        case "startCursor" -> pageInfo.put(infoKey, page.isEmpty() ? null : cursor(start));
                        default -> pageInfo.putNull(infoKey);
                    }
                }
            }
        }
        return ret;
    }

    private static String cursor(int offset) {
        return java.util.Base64.getEncoder().encodeToString(String.valueOf(offset).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange exchange, int status, String code, String summary, String detail) throws IOException {
        final ObjectNode body = MAPPER.createObjectNode();
        body.putObject("error").put("code", code).put("summary", summary).put("detail", detail);
        reply(exchange, status, body);
    }

    /**
     * Every reply here is JSON, whereas the Tableau REST API answers in XML unless the request's
     * Accept header asks for JSON.
     */
    private static void reply(HttpExchange exchange, int status, JsonNode body) throws IOException {
        final byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
