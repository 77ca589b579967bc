/*
 * Stand-in for the Monte Carlo GraphQL API (https://api.getmontecarlo.com/graphql), which can't be had here.
 * It answers POST /graphql for the operations MonteCarloGraphqlApi sends: getUser, getAllDomains, getTables,
 * getIncidents, getIncidentWarehouseTables and getMonitors. Each query is parsed (graphql-java's parser), its
 * arguments are applied to the objects of a JSON data file, and the reply holds exactly the fields the query selects.
 *
 * The data file: {"apiKeys": [{"id": ..., "secret": ...}], "user": {"email": ..., "domainRestricted": bool},
 *   "domains": [...], "tables": [...], "incidents": [...], "monitors": [...]}
 * Objects carry the API's field names; besides them, "domainIds" lists the domain uuids a table, incident or monitor
 * belongs to, and an incident's "warehouseTables" lists the mcons of its tables. A request without domainId sees every
 * object, or none when the user is domainRestricted. Tables and incidents are paged by cursor (first/after), monitors
 * by limit/offset. Requests whose x-mcd-id/x-mcd-token pair is not in apiKeys get 401.
 *
 * Run: java -cp <stubs/montecarlo classes and its dependencies> stubs.montecarlo.MonteCarloGraphqlStub PORT DATA.json
 * then point the collector at http://localhost:PORT/graphql (--montecarlo-endpoint).
 */
package stubs.montecarlo;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.OperationDefinition;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.parser.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonteCarloGraphqlStub implements AutoCloseable {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final JsonNodeFactory NODES = JsonNodeFactory.instance;

    private final HttpServer server;
    private final JsonNode data;

    public MonteCarloGraphqlStub(int port, Path dataFile) throws IOException {
        data = MAPPER.readTree(dataFile.toFile());
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/graphql", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MonteCarloGraphqlStub stub = new MonteCarloGraphqlStub(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Monte Carlo GraphQL stand-in on http://localhost:" + stub.getPort() + "/graphql");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, errors("only POST is served"));
                return;
            }
            if (!authorized(exchange.getRequestHeaders().getFirst("x-mcd-id"),
                            exchange.getRequestHeaders().getFirst("x-mcd-token"))) {
                reply(exchange, 401, errors("Unauthorized: invalid x-mcd-id / x-mcd-token"));
                return;
            }
            String query;
            try (InputStream in = exchange.getRequestBody()) {
                // Only the query text is read, so the request's variables and operationName are
                // ignored, unlike a GraphQL server, which binds each $variable from the variables
                // object; a $variable argument reaches value() and becomes null here.
                query = MAPPER.readTree(in).path("query").asText();
            }
            ObjectNode result;
            try {
                result = execute(query);
            } catch (RuntimeException e) {
                result = errors(e.getMessage());
            }
            reply(exchange, 200, result);
        }
    }

    private boolean authorized(String id, String secret) {
        for (JsonNode key : data.path("apiKeys")) {
            if (key.path("id").asText().equals(id) && key.path("secret").asText().equals(secret)) {
                return true;
            }
        }
        return false;
    }

    ObjectNode execute(String query) {
        Document document = new Parser().parseDocument(query);
        // Always runs the first operation in the document, where a GraphQL server runs the one
        // named by operationName when the document holds several.
        OperationDefinition operation = document.getDefinitionsOfType(OperationDefinition.class).get(0);
        ObjectNode out = NODES.objectNode();
        // Fragment spreads and inline fragments at the top level are skipped, whereas GraphQL
        // expands them into the selection.
        for (Field field : operation.getSelectionSet().getSelectionsOfType(Field.class)) {
            Map<String, Object> args = new HashMap<>();
            field.getArguments().forEach(a -> args.put(a.getName(), value(a.getValue())));
            JsonNode result = resolve(field.getName(), args);
            out.set(field.getAlias() != null ? field.getAlias() : field.getName(), project(result, field.getSelectionSet()));
        }
        return NODES.objectNode().set("data", out);
    }

    private JsonNode resolve(String operation, Map<String, Object> args) {
        String domainId = (String) args.get("domainId");
        switch (operation) {
            case "getUser":
                return data.path("user");
            case "getAllDomains":
                return data.path("domains");
            case "getTables": {
                List<JsonNode> tables = new ArrayList<>();
                for (JsonNode table : inDomain("tables", domainId)) {
                    if (!args.containsKey("isDeleted") || table.path("isDeleted").asBoolean(false) == (Boolean) args.get("isDeleted")) {
                        tables.add(table);
                    }
                }
                return connection(tables, (Integer) args.get("first"), (String) args.get("after"));
            }
            case "getIncidents": {
                List<JsonNode> incidents = new ArrayList<>();
                ZonedDateTime start = args.get("startTime") == null ? null : ZonedDateTime.parse((String) args.get("startTime"));
                for (JsonNode incident : inDomain("incidents", domainId)) {
                    if (start == null || !ZonedDateTime.parse(incident.path("incidentTime").asText()).isBefore(start)) {
                        incidents.add(incident);
                    }
                }
                return connection(incidents, (Integer) args.get("first"), (String) args.get("after"));
            }
            case "getIncidentWarehouseTables": {
                ArrayNode tables = NODES.arrayNode();
                for (JsonNode incident : data.path("incidents")) {
                    if (incident.path("uuid").asText().equals(args.get("incidentId"))) {
                        for (JsonNode mcon : incident.path("warehouseTables")) {
                            for (JsonNode table : data.path("tables")) {
                                if (table.path("mcon").asText().equals(mcon.asText())) {
                                    tables.add(table);
                                }
                            }
                        }
                    }
                }
                return tables;
            }
            case "getMonitors": {
                List<JsonNode> monitors = inDomain("monitors", domainId);
                int offset = args.get("offset") == null ? 0 : (Integer) args.get("offset");
                int limit = args.get("limit") == null ? monitors.size() : (Integer) args.get("limit");
                ArrayNode page = NODES.arrayNode();
                monitors.stream().skip(offset).limit(limit).forEach(page::add);
                return page;
            }
            default:
                throw new IllegalArgumentException("Cannot query field \"" + operation + "\" on type \"Query\".");
        }
    }

    /** The objects of a list that a request sees: those of the domain, or all of them when no domain is named. */
    private List<JsonNode> inDomain(String list, String domainId) {
        List<JsonNode> seen = new ArrayList<>();
        if (domainId == null && data.path("user").path("domainRestricted").asBoolean(false)) {
            return seen;
        }
        for (JsonNode item : data.path(list)) {
            boolean member = false;
            for (JsonNode id : item.path("domainIds")) {
                member |= id.asText().equals(domainId);
            }
            if (domainId == null || member) {
                seen.add(item);
            }
        }
        return seen;
    }

    private static JsonNode connection(List<JsonNode> items, Integer first, String after) {
        int start = after == null ? 0 : Integer.parseInt(new String(Base64.getDecoder().decode(after), StandardCharsets.UTF_8)
                                                                 .substring("cursor:".length())) + 1;
        int end = first == null ? items.size() : Math.min(items.size(), start + first);
        ArrayNode edges = NODES.arrayNode();
        for (int i = start; i < end; i++) {
            edges.addObject().put("cursor", cursor(i)).set("node", items.get(i));
        }
        ObjectNode pageInfo = NODES.objectNode()
                .put("hasNextPage", end < items.size())
                .put("hasPreviousPage", start > 0)
                .put("startCursor", start < end ? cursor(start) : null)
                .put("endCursor", start < end ? cursor(end - 1) : null);
        ObjectNode connection = NODES.objectNode();
        connection.set("pageInfo", pageInfo);
        connection.set("edges", edges);
        connection.put("totalCount", items.size());
        return connection;
    }

    private static String cursor(int index) {
        return Base64.getEncoder().encodeToString(("cursor:" + index).getBytes(StandardCharsets.UTF_8));
    }

    /** Keeps only the selected fields, under their aliases; lists are projected item by item. */
    private static JsonNode project(JsonNode node, SelectionSet selection) {
        if (node == null || node.isMissingNode() || node.isNull()) {
            return NullNode.getInstance();
        }
        if (selection == null) {
            return node;
        }
        if (node.isArray()) {
            ArrayNode items = NODES.arrayNode();
            node.forEach(item -> items.add(project(item, selection)));
            return items;
        }
        ObjectNode out = NODES.objectNode();
        // Nested fragment spreads and inline fragments are dropped too, and a selected __typename
        // comes back null because no object holds that field, while a GraphQL server always
        // answers it with the object's type name.
        for (Field field : selection.getSelectionsOfType(Field.class)) {
            out.set(field.getAlias() != null ? field.getAlias() : field.getName(),
                    project(node.get(field.getName()), field.getSelectionSet()));
        }
        return out;
    }

    private static Object value(Value<?> value) {
        if (value instanceof StringValue s) {
            return s.getValue();
        } else if (value instanceof IntValue i) {
            return i.getValue().intValue();
        } else if (value instanceof FloatValue f) {
            return f.getValue().doubleValue();
        } else if (value instanceof BooleanValue b) {
            return b.isValue();
        } else if (value instanceof EnumValue e) {
            return e.getName();
        } else if (value instanceof ArrayValue a) {
            List<Object> values = new ArrayList<>();
            a.getValues().forEach(v -> values.add(value(v)));
            return values;
        }
        return null;
    }

    private static ObjectNode errors(String message) {
        ObjectNode result = NODES.objectNode();
        result.putArray("errors").addObject().put("message", message);
        return result;
    }

    private static void reply(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
