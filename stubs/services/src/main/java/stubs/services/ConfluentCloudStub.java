/*
 * Stand-in for the Confluent Cloud REST API (api.confluent.cloud can't be reached here). Answers the
 * environment and cluster listings the Confluent Cloud collector reads, from a JSON data file:
 * {"key", "secret", "environments": [{"id", "display_name"}], "clusters": [{"id", "spec":
 * {"display_name", "environment": {"id"}}}]}. Requests need the key and secret as Basic credentials.
 * The collector calls https://api.confluent.cloud, so the run serves this stub over TLS (a key store
 * made with keytool) on port 443 and maps the name to this machine with -Djdk.net.hosts.file.
 */
package stubs.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

public class ConfluentCloudStub extends StubServer {

    public ConfluentCloudStub(JsonNode data) {
        super(data);
    }

    public static void main(String[] args) throws Exception {
        run(new ConfluentCloudStub(read(args[0])), args);
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (!basicAuth(exchange, data.path("key").asText(), data.path("secret").asText())) {
            send(exchange, 401, JSON.createObjectNode().set("errors",
                    JSON.createArrayNode().add(JSON.createObjectNode().put("status", "401").put("detail", "Invalid API Key"))));
            return;
        }
        ArrayNode items = JSON.createArrayNode();
        if (path.equals("/org/v2/environments")) {
            items.addAll((ArrayNode) data.path("environments"));
        } else if (path.equals("/cmk/v2/clusters")) {
            String environment = query.get("environment");
            for (JsonNode cluster : data.path("clusters")) {
                if (cluster.path("spec").path("environment").path("id").asText().equals(environment)) {
                    items.add(cluster);
                }
            }
        } else if (path.startsWith("/cmk/v2/clusters/")) {
            JsonNode cluster = find(data.path("clusters"), "id", path.substring("/cmk/v2/clusters/".length()));
            if (cluster == null) {
                notFound(exchange);
            } else {
                send(exchange, 200, cluster);
            }
            return;
        } else {
            notFound(exchange);
            return;
        }
        // page_token is read as a plain offset and the reply has no metadata.next link, while
        // Confluent Cloud hands out an opaque token in metadata.next while pages remain.
        int size = intParam(query, "page_size", 100);
        int offset = intParam(query, "page_token", 0);
        send(exchange, 200, JSON.createObjectNode().<com.fasterxml.jackson.databind.node.ObjectNode>set("data", slice(items, offset, size))
                .set("metadata", JSON.createObjectNode().put("total_size", items.size())));
    }
}
