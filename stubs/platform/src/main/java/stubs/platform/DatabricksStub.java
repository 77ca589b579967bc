/*
 * Stand-in for the Databricks REST API (workspace, Unity Catalog, lineage tracking, jobs, clusters), as
 * called by org.garvora.collectors.databricks.api.DatabricksApi; part of PlatformStubs. databricks.json
 * holds the access token, the workspace objects (by path), the Unity Catalog catalogs and tables, the
 * lineage edges between tables and between columns (with the jobs that made them), the jobs, their runs
 * and the clusters. Folder listings, lineage in both directions, job paging and the latest completed run
 * are computed from those. Bearer token authentication.
 */
package stubs.platform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class DatabricksStub extends StubHandler {

    DatabricksStub(Path dataFile) throws IOException {
        super(dataFile);
    }

    @Override
    String expectedAuthorization(HttpExchange exchange, String path) {
        return "Bearer " + data.path("token").asText();
    }

    @Override
    JsonNode answer(HttpExchange exchange, String path, Map<String, String> query) {
        String call = path.substring("/api/2.x/".length());
        if (call.equals("workspace/list")) {
            String folder = query.getOrDefault("path", "/");
            ArrayNode objects = array();
            data.path("workspace").forEach(object -> {
                if (parent(object.path("path").asText()).equals(folder)) {
                    objects.add(object);
                }
            });
            return object().set("objects", objects);
        }
        if (call.startsWith("unity-catalog/catalogs/")) {
            // Answers with the name alone, while Unity Catalog's catalog info carries further
            // fields such as owner and comment.
            String name = call.substring("unity-catalog/catalogs/".length());
            for (JsonNode catalog : data.path("catalogs")) {
                if (catalog.asText().equals(name)) {
                    return object().put("name", name);
                }
            }
            return null;
        }
        if (call.startsWith("unity-catalog/tables/")) {
            JsonNode table = table(call.substring("unity-catalog/tables/".length()));
            return table == null ? null : ((ObjectNode) table.deepCopy()).put("full_name", fullName(table));
        }
        if (call.equals("lineage-tracking/table-lineage")) {
            String table = query.get("table_name");
            return object().<ObjectNode>set("upstreams", tableLineage(table, "target", "source"))
                .set("downstreams", tableLineage(table, "source", "target"));
        }
        if (call.equals("lineage-tracking/column-lineage")) {
            String column = query.get("table_name") + "." + query.get("column_name");
            return object().<ObjectNode>set("upstream_cols", columnLineage(column, "target", "source"))
                .set("downstream_cols", columnLineage(column, "source", "target"));
        }
        if (call.equals("jobs/list")) {
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(query.getOrDefault("limit", "20"));
            JsonNode jobs = data.path("jobs");
            ArrayNode page = array();
            for (int i = offset; i < Math.min(jobs.size(), offset + limit); i++) {
                page.add(jobs.get(i));
            }
            return object().<ObjectNode>set("jobs", page).put("has_more", offset + limit < jobs.size());
        }
        if (call.equals("jobs/get")) {
            return find(data.path("jobs"), "job_id", query.get("job_id"));
        }
        if (call.equals("jobs/runs/get")) {
            return find(data.path("runs"), "run_id", query.get("run_id"));
        }
        if (call.equals("jobs/runs/list")) {
            List<JsonNode> runs = new ArrayList<>();
            data.path("runs").forEach(run -> {
                boolean ofJob = !query.containsKey("job_id") || run.path("job_id").asText().equals(query.get("job_id"));
                boolean completed = run.path("end_time").asLong() > 0;
                if (ofJob && (completed || !"true".equals(query.get("completed_only")))) {
                    runs.add(run);
                }
            });
            runs.sort(Comparator.comparingLong((JsonNode run) -> run.path("start_time").asLong()).reversed());
            int limit = Integer.parseInt(query.getOrDefault("limit", "25"));
            ArrayNode page = array();
            runs.stream().limit(limit).forEach(page::add);
            return object().<ObjectNode>set("runs", page).put("has_more", runs.size() > limit);
        }
        if (call.equals("clusters/get")) {
            return find(data.path("clusters"), "cluster_id", query.get("cluster_id"));
        }
        return null;
    }

    private static String parent(String path) {
        int slash = path.lastIndexOf('/');
        return slash <= 0 ? "/" : path.substring(0, slash);
    }

    private static String fullName(JsonNode table) {
        return table.path("catalog_name").asText() + "." + table.path("schema_name").asText() + "." + table.path("name").asText();
    }

    private JsonNode table(String fullName) {
        for (JsonNode table : data.path("tables")) {
            if (fullName(table).equalsIgnoreCase(fullName)) {
                return table;
            }
        }
        return null;
    }

    /** The lineage entries of the table: the tables at the other end of its edges, with their jobs. */
    private ArrayNode tableLineage(String table, String end, String otherEnd) {
        ArrayNode ret = array();
        data.path("lineage").path("tables").forEach(edge -> {
            if (edge.path(end).asText().equalsIgnoreCase(table)) {
                String[] name = edge.path(otherEnd).asText().split("\\.");
                JsonNode known = table(edge.path(otherEnd).asText());
                ObjectNode tableInfo = object().put("catalog_name", name[0]).put("schema_name", name[1]).put("name", name[2])
                    .put("table_type", known == null ? "TABLE" : known.path("table_type").asText());
                ArrayNode jobInfos = array();
                if (edge.has("job_id")) {
                    jobInfos.add(object().put("workspace_id", data.path("workspace_id").asText()).put("job_id", edge.path("job_id").asText()));
                }
                ret.add(object().<ObjectNode>set("tableInfo", tableInfo).set("jobInfos", jobInfos));
            }
        });
        return ret;
    }

    private ArrayNode columnLineage(String column, String end, String otherEnd) {
        ArrayNode ret = array();
        data.path("lineage").path("columns").forEach(edge -> {
            if (edge.path(end).asText().equalsIgnoreCase(column)) {
                String[] name = edge.path(otherEnd).asText().split("\\.");
                ret.add(object().put("catalog_name", name[0]).put("schema_name", name[1]).put("table_name", name[2]).put("name", name[3]));
            }
        });
        return ret;
    }
}
