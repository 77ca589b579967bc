/*
 * STAND-IN, not MANTA: a small HTTP server answering the MANTA Admin API calls the MANTA collector
 * makes, under <base>/process-manager/v1/ (workflow templates, workflows, executions, their status
 * and output) and <base>/configurator/v1/ (connections), with HTTP basic authentication.
 *
 * The data folder the run supplies holds:
 *   users.json                     { "<user>": "<password>" }
 *   templates/<template name>.json the workflow templates it serves (e.g. "Run Export OpenExport.json")
 *   connections.json               [ { "connectionID", "technology", "category", "url" } ]
 *   exports/<exportType>/...       the repository's export files for each export type ("basic", "open")
 * A workflow is stored as created. Executing it runs its scenarios at once: an EXPORT scenario's
 * output is the zip of exports/<its exportType>/; any other scenario (a scan) has no output. The
 * status is then SUCCEEDED, or FAILING when an export folder is missing.
 *
 * Start: java -cp stubs-legacy.jar:jackson stubs.legacy.MantaStub PORT DATA_DIR
 */
package stubs.legacy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MantaStub {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Path dataDir;
    private final JsonNode users;
    private final Map<String, JsonNode> workflows = new ConcurrentHashMap<>();
    private final Map<String, ObjectNode> executions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> outputs = new ConcurrentHashMap<>();
    private final HttpServer server;

    public MantaStub(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.users = MAPPER.readTree(dataDir.resolve("users.json").toFile());
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        new MantaStub(Integer.parseInt(args[0]), new File(args[1]).toPath()).start();
    }

    public MantaStub start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 401, "application/json", MAPPER.writeValueAsBytes(MAPPER.createObjectNode().put("error", "Unauthorized")));
            return;
        }
        final String method = exchange.getRequestMethod();
        final String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        final String query = exchange.getRequestURI().getQuery();
        final String rest;
        if (path.contains("/process-manager/v1/")) {
            rest = path.substring(path.indexOf("/process-manager/v1/") + "/process-manager/v1/".length());
            processManager(exchange, method, rest, query);
        } else if (path.contains("/configurator/v1/")) {
            rest = path.substring(path.indexOf("/configurator/v1/") + "/configurator/v1/".length());
            configurator(exchange, rest);
        } else {
            json(exchange, 404, MAPPER.createObjectNode().put("error", "Unknown path " + path));
        }
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        final String[] userPassword = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        return userPassword.length == 2 && users.has(userPassword[0]) && users.get(userPassword[0]).asText().equals(userPassword[1]);
    }

    private void processManager(HttpExchange exchange, String method, String rest, String query) throws IOException {
        final String[] parts = rest.split("/");
        final String workflowName = query == null ? null : Stream.of(query.split("&")).filter(q -> q.startsWith("workflowDefinitionName="))
            .map(q -> URLDecoder.decode(q.substring(q.indexOf('=') + 1), StandardCharsets.UTF_8)).findFirst().orElse(null);
        if ("GET".equals(method) && parts.length == 3 && "workflow".equals(parts[0]) && "templates".equals(parts[1])) {
            final Path template = dataDir.resolve("templates").resolve(parts[2] + ".json");
            if (Files.exists(template)) {
                json(exchange, 200, MAPPER.readTree(template.toFile()));
            } else {
                json(exchange, 404, MAPPER.createObjectNode().put("error", "No template " + parts[2]));
            }
        } else if ("POST".equals(method) && "workflows".equals(rest) && workflowName != null) {
            workflows.put(workflowName, MAPPER.readTree(exchange.getRequestBody()));
            json(exchange, 201, MAPPER.createObjectNode().put("name", workflowName));
        } else if ("DELETE".equals(method) && parts.length == 2 && "workflows".equals(parts[0])) {
            json(exchange, workflows.remove(parts[1]) != null ? 200 : 404, MAPPER.createObjectNode().put("name", parts[1]));
        } else if ("POST".equals(method) && "executions".equals(rest) && workflowName != null) {
            final JsonNode workflow = workflows.get(workflowName);
            if (workflow == null) {
                json(exchange, 404, MAPPER.createObjectNode().put("error", "No workflow " + workflowName));
                return;
            }
            // In this stub the workflow runs to its end inside this request, so the status call
            // already finds a final state; MANTA runs executions in the background and reports
            // their progress through that status call.
            json(exchange, 200, execute(workflowName, workflow));
        } else if ("GET".equals(method) && parts.length == 3 && "executions".equals(parts[0]) && executions.containsKey(parts[1])) {
            if ("status".equals(parts[2])) {
                json(exchange, 200, executions.get(parts[1]));
            } else if ("output".equals(parts[2]) && outputs.containsKey(parts[1])) {
                reply(exchange, 200, "application/octet-stream", outputs.get(parts[1]));
            } else {
                json(exchange, 404, MAPPER.createObjectNode().put("error", "No output of execution " + parts[1]));
            }
        } else {
            json(exchange, 404, MAPPER.createObjectNode().put("error", "Unknown request " + method + " " + rest));
        }
    }

    private ObjectNode execute(String workflowName, JsonNode workflow) throws IOException {
        final String executionId = UUID.randomUUID().toString();
        String status = "SUCCEEDED";
        for (JsonNode scenario : workflow.path("workflowDefinition").path("scenarios")) {
            if ("EXPORT".equals(scenario.path("scenarioType").asText())) {
                final Path exportDir = dataDir.resolve("exports").resolve(scenario.path("parameters").path("exportType").asText());
                if (Files.isDirectory(exportDir)) {
                    outputs.put(executionId, zip(exportDir));
                } else {
                    status = "FAILING";
                }
            }
        }
        final ObjectNode execution = MAPPER.createObjectNode()
            .put("executionId", executionId)
            .put("workflowDefinitionName", workflowName)
            .put("status", status)
            .put("outputExpected", outputs.containsKey(executionId));
        executions.put(executionId, execution);
        return execution;
    }

    private static byte[] zip(Path dir) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(dir)) {
            for (Path file : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                zip.putNextEntry(new ZipEntry(dir.relativize(file).toString().replace(File.separatorChar, '/')));
                zip.write(Files.readAllBytes(file));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private void configurator(HttpExchange exchange, String rest) throws IOException {
        final Path file = dataDir.resolve("connections.json");
        final JsonNode connections = Files.exists(file) ? MAPPER.readTree(file.toFile()) : MAPPER.createArrayNode();
        final String[] parts = rest.split("/");
        if ("connections".equals(rest)) {
            final ArrayNode list = MAPPER.createArrayNode();
            connections.forEach(c -> list.add(MAPPER.createObjectNode().put("connectionID", c.path("connectionID").asText())
                .put("technology", c.path("technology").asText()).put("category", c.path("category").asText())));
            json(exchange, 200, list);
        } else if (parts.length == 3 && "connections".equals(parts[0])) {
            for (JsonNode c : connections) {
                if (parts[1].equals(c.path("technology").asText()) && parts[2].equals(c.path("connectionID").asText())) {
                    final ObjectNode details = MAPPER.createObjectNode().put("connectionID", parts[2]).put("technology", parts[1]);
                    final ArrayNode properties = details.putObject("connectionDefinition").putArray("properties");
                    properties.addObject().put("propertyKey", parts[1].toLowerCase() + ".url").put("propertyValue", c.path("url").asText());
                    json(exchange, 200, details);
                    return;
                }
            }
            json(exchange, 404, MAPPER.createObjectNode().put("error", "No connection " + parts[2]));
        } else {
            json(exchange, 404, MAPPER.createObjectNode().put("error", "Unknown request " + rest));
        }
    }

    private static void json(HttpExchange exchange, int status, JsonNode body) throws IOException {
        reply(exchange, status, "application/json", MAPPER.writeValueAsBytes(body));
    }

    private static void reply(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
