/*
 * STAND-IN for the Data Factory part of Azure Resource Manager (part of the Azure stand-in, see
 * AzureStub), api-version 2018-06-01: the factories of a subscription; a factory's pipelines,
 * linked services, datasets, data flows, triggers, integration runtimes and global parameters; the
 * pipeline-run and activity-run queries (Equals filters, DESC order, lastUpdated window).
 * Each factory of the data file: {"name", "resourceGroup", "location", "tags", "properties",
 * "pipelines": [{"name", "properties"}], "linkedservices": [...], "datasets": [...], "dataflows": [...],
 * "triggers": [...], "integrationRuntimes": [...], "globalParameters": {"<name>": {"type", "value"}},
 * "pipelineRuns": [{"runId", "pipelineName", "runStart", "runEnd", "activityRuns": [{"activityName",
 * "activityRunId", "activityType", "activityRunStart", "activityRunEnd", "status"}]}]}.
 */
package stubs.azure;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.azure.AzureStub.JSON;
import static stubs.azure.AzureStub.armError;
import static stubs.azure.AzureStub.armId;
import static stubs.azure.AzureStub.sendJson;

class DataFactory {

    private static final String PROVIDER = "Microsoft.DataFactory";
    private static final Set<String> KINDS = Set.of("pipelines", "linkedservices", "datasets", "dataflows", "triggers",
            "integrationRuntimes", "globalParameters");

    private final AzureStub stub;

    DataFactory(AzureStub stub) {
        this.stub = stub;
    }

    void handle(HttpExchange exchange, List<String> s, Map<String, String> query, String path) throws IOException {
        String subscription = s.get(1);
        if (s.size() == 5 && s.get(3).equals(PROVIDER) && s.get(4).equals("factories")) {
            List<JsonNode> factories = new ArrayList<>();
            stub.subscription(subscription).path("factories").forEach(f -> factories.add(factory(subscription, f)));
            sendJson(exchange, 200, stub.armPage(factories, query, path));
            return;
        }
        JsonNode factory = null;
        if (s.size() >= 9 && s.get(2).equals("resourceGroups") && s.get(5).equals(PROVIDER) && s.get(6).equals("factories")) {
            for (JsonNode f : stub.subscription(subscription).path("factories")) {
                if (f.path("name").asText().equals(s.get(7)) && f.path("resourceGroup").asText().equals(s.get(3))) {
                    factory = f;
                }
            }
        }
        if (factory == null) {
            sendJson(exchange, 404, armError("ResourceNotFound", "The Resource '" + path + "' was not found."));
            return;
        }
        String factoryId = armId(subscription, s.get(3), PROVIDER + "/factories", s.get(7));
        String kind = s.get(8);
        if (s.size() == 9 && KINDS.contains(kind) && "GET".equals(exchange.getRequestMethod())) {
            sendJson(exchange, 200, stub.armPage(resources(factoryId, factory, kind), query, path));
        } else if (s.size() == 9 && kind.equals("queryPipelineRuns") && "POST".equals(exchange.getRequestMethod())) {
            JsonNode filter = JSON.readTree(exchange.getRequestBody());
            sendJson(exchange, 200, query(factory.path("pipelineRuns"), filter, "runStart", "runEnd"));
        } else if (s.size() == 11 && kind.equals("pipelineruns") && s.get(10).equals("queryActivityruns")
                && "POST".equals(exchange.getRequestMethod())) {
            JsonNode filter = JSON.readTree(exchange.getRequestBody());
            JsonNode run = null;
            for (JsonNode r : factory.path("pipelineRuns")) {
                run = r.path("runId").asText().equals(s.get(9)) ? r : run;
            }
            if (run == null) {
                sendJson(exchange, 404, armError("PipelineRunNotFound", "Pipeline run " + s.get(9) + " was not found."));
                return;
            }
            List<JsonNode> activityRuns = new ArrayList<>();
            for (JsonNode a : run.path("activityRuns")) {
                ObjectNode copy = a.deepCopy();
                copy.put("pipelineName", run.path("pipelineName").asText()).put("pipelineRunId", run.path("runId").asText());
                activityRuns.add(copy);
            }
            sendJson(exchange, 200, query(JSON.valueToTree(activityRuns), filter, "activityRunStart", "activityRunEnd"));
        } else {
            sendJson(exchange, 400, armError("BadRequest", "The stand-in does not serve " + path));
        }
    }

    private static ObjectNode factory(String subscription, JsonNode f) {
        ObjectNode ret = JSON.createObjectNode();
        ret.put("id", armId(subscription, f.path("resourceGroup").asText(), PROVIDER + "/factories", f.path("name").asText()));
        ret.put("name", f.path("name").asText());
        ret.put("type", PROVIDER + "/factories");
        ret.put("location", f.path("location").asText());
        ret.set("tags", f.path("tags").isObject() ? f.get("tags") : JSON.createObjectNode());
        ret.put("eTag", etag(f));
        ret.set("properties", f.path("properties"));
        return ret;
    }

    private static List<JsonNode> resources(String factoryId, JsonNode factory, String kind) {
        List<JsonNode> ret = new ArrayList<>();
        if (kind.equals("globalParameters")) {
            if (factory.path("globalParameters").size() > 0) {
                ret.add(resource(factoryId, kind, "default", factory.path("globalParameters")));
            }
        } else {
            factory.path(kind).forEach(r -> ret.add(resource(factoryId, kind, r.path("name").asText(), r.path("properties"))));
        }
        return ret;
    }

    private static ObjectNode resource(String factoryId, String kind, String name, JsonNode properties) {
        ObjectNode ret = JSON.createObjectNode();
        ret.put("id", factoryId + "/" + kind + "/" + name);
        ret.put("name", name);
        ret.put("type", PROVIDER + "/factories/" + kind);
        ret.put("etag", etag(properties));
        ret.set("properties", properties);
        return ret;
    }

    private static String etag(JsonNode node) {
        return String.format("%08x-0000-0000-0000-000000000000", node.toString().hashCode());
    }

    /**
     * The runs whose end (or start) lies in the lastUpdated window and that pass every Equals
     * filter (operand "PipelineName" reads "pipelineName"), in the requested order.
     */
    private static ObjectNode query(JsonNode runs, JsonNode filter, String startField, String endField) {
        // A missing lastUpdatedAfter or lastUpdatedBefore leaves that end of the window open here,
        // whereas the service requires both bounds in the request.
        Instant after = Instant.parse(filter.path("lastUpdatedAfter").asText("1970-01-01T00:00:00Z"));
        Instant before = Instant.parse(filter.path("lastUpdatedBefore").asText("9999-01-01T00:00:00Z"));
        List<JsonNode> ret = new ArrayList<>();
        for (JsonNode run : runs) {
            // The window is tested against the run's end, or against its start while it has none,
            // rather than against a lastUpdated time that the service keeps for each run.
            Instant updated = Instant.parse(run.path(run.hasNonNull(endField) ? endField : startField).asText());
            boolean keep = !updated.isBefore(after) && !updated.isAfter(before);
            for (JsonNode f : filter.path("filters")) {
                String field = Character.toLowerCase(f.path("operand").asText().charAt(0)) + f.path("operand").asText().substring(1);
                boolean equal = false;
                for (JsonNode v : f.path("values")) {
                    equal |= v.asText().equals(run.path(field).asText());
                }
                // Only NotEquals inverts the match. So In behaves like Equals, as it does in the
                // service, but NotIn also keeps the listed values here, where the service drops
                // them.
                keep &= f.path("operator").asText("Equals").equals("NotEquals") != equal;
            }
            if (keep) {
                ret.add(run);
            }
        }
        for (JsonNode order : filter.path("orderBy")) {
            String field = Character.toLowerCase(order.path("orderBy").asText().charAt(0)) + order.path("orderBy").asText().substring(1);
            Comparator<JsonNode> byField = Comparator.comparing(r -> r.path(field).asText());
            ret.sort("DESC".equals(order.path("order").asText()) ? byField.reversed() : byField);
        }
        ObjectNode out = JSON.createObjectNode();
        // All matches come back in one response with no continuationToken, so a caller never gets
        // a second page.
        out.putArray("value").addAll(ret);
        return out;
    }
}
