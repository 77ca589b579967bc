/*
 * Stand-in for the Confluent Schema Registry REST API (not served by any registry reachable here).
 * Answers the reads of the Kafka collectors from a JSON data file: {"username", "password",
 * "schemas": [{"subject", "version", "id", "schemaType", "schema", "references"}]}. With a username
 * in the file, requests need matching Basic credentials.
 */
package stubs.services;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.TreeSet;

public class SchemaRegistryStub extends StubServer {

    public SchemaRegistryStub(JsonNode data) {
        super(data);
    }

    public static void main(String[] args) throws Exception {
        run(new SchemaRegistryStub(read(args[0])), args);
    }

    @Override
    protected void handle(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (data.hasNonNull("username") && !basicAuth(exchange, data.path("username").asText(), data.path("password").asText())) {
            send(exchange, 401, JSON.createObjectNode().put("error_code", 401).put("message", "Unauthorized"));
            return;
        }
        String[] parts = path.replaceFirst("^.*?/subjects", "subjects").split("/");
        if (!parts[0].equals("subjects")) {
            notFound(exchange);
            return;
        }
        if (parts.length == 1) {
            TreeSet<String> subjects = new TreeSet<>();
            data.path("schemas").forEach(s -> subjects.add(s.path("subject").asText()));
            ArrayNode ret = JSON.createArrayNode();
            subjects.forEach(ret::add);
            send(exchange, 200, ret);
            return;
        }
        ArrayNode versions = JSON.createArrayNode();
        JsonNode match = null;
        for (JsonNode s : data.path("schemas")) {
            if (s.path("subject").asText().equals(parts[1])) {
                // Versions come back in file order; Schema Registry lists them ascending.
                versions.add(s.path("version").asInt());
                // For "latest", the last matching entry in file order wins, not the highest
                // version as in Schema Registry.
                if (parts.length == 4 && (parts[3].equals(s.path("version").asText()) || parts[3].equals("latest"))) {
                    match = s;
                }
            }
        }
        if (versions.isEmpty() || parts.length < 3 || !parts[2].equals("versions")) {
            send(exchange, 404, JSON.createObjectNode().put("error_code", 40401).put("message", "Subject not found."));
        } else if (parts.length == 3) {
            send(exchange, 200, versions);
        } else if (match == null) {
            send(exchange, 404, JSON.createObjectNode().put("error_code", 40402).put("message", "Version not found."));
        } else {
            send(exchange, 200, match);
        }
    }
}
