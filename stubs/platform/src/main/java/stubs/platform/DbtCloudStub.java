/*
 * Stand-in for the dbt Cloud API v2 (https://<host>/api/v2/accounts/...), as called by
 * org.garvora.collectors.dbt.cloud.DbtCloudApi; part of PlatformStubs. dbtcloud.json holds the service
 * token and the accounts, each with its projects, environments, jobs and runs; a run's "artifacts" names a
 * folder (relative to the data file) holding the artifact files the run generated. Lists are paged with
 * limit/offset and report their total_count. Token authentication.
 */
package stubs.platform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

class DbtCloudStub extends StubHandler {

    private final Path dataDir;

    DbtCloudStub(Path dataFile) throws IOException {
        super(dataFile);
        dataDir = dataFile.toAbsolutePath().getParent();
    }

    @Override
    String expectedAuthorization(HttpExchange exchange, String path) {
        return "Token " + data.path("token").asText();
    }

    @Override
    JsonNode answer(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        // /api/v2/accounts/{account}/{kind}/{id}/artifacts/{file}
        String[] p = path.substring("/api/v2/".length()).split("/");
        if (!p[0].equals("accounts")) {
            return null;
        }
        if (p.length == 1 || p[1].isEmpty()) {
            ArrayNode accounts = array();
            data.path("accounts").forEach(account -> accounts.add(without(account, "projects", "environments", "jobs", "runs")));
            return page(accounts, query);
        }
        JsonNode account = find(data.path("accounts"), "id", p[1]);
        if (account == null) {
            return null;
        }
        if (p.length == 2) {
            return single(without(account, "projects", "environments", "jobs", "runs"));
        }
        JsonNode objects = account.path(p[2]);
        if (objects.isMissingNode()) {
            return null;
        }
        if (p.length == 3) {
            ArrayNode items = array();
            objects.forEach(object -> items.add(without(object, "artifacts")));
            return page(items, query);
        }
        JsonNode object = find(objects, "id", p[3]);
        if (object == null) {
            return null;
        }
        if (p.length == 4) {
            return single(without(object, "artifacts"));
        }
        if (p[2].equals("runs") && p[4].equals("artifacts") && object.has("artifacts")) {
            File folder = dataDir.resolve(object.path("artifacts").asText()).toFile();
            if (p.length == 5) {
                ArrayNode names = array();
                String[] files = folder.list();
                Arrays.stream(files == null ? new String[0] : files).filter(name -> name.endsWith(".json")).sorted().forEach(names::add);
                return single(names);
            }
            File artifact = new File(folder, p[5]);
            return artifact.isFile() ? new TextNode(Files.readString(artifact.toPath())) : null;
        }
        return null;
    }

    /**
     * Wraps the item in data only, while dbt Cloud's v2 replies also carry a status object with
     * the code and a success flag.
     */
    private static JsonNode single(JsonNode item) {
        return object().set("data", item);
    }

    private static JsonNode page(ArrayNode items, Map<String, String> query) {
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(query.getOrDefault("limit", "100"));
        ArrayNode pageItems = array();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
            pageItems.add(items.get(i));
        }
        JsonNode pagination = object().put("count", pageItems.size()).put("total_count", items.size());
        return object().<com.fasterxml.jackson.databind.node.ObjectNode>set("data", pageItems)
            .set("extra", object().set("pagination", pagination));
    }
}
