/*
 * STAND-IN for the Google endpoints that the BigQuery collector calls (no Google Cloud project can
 * be reached from this machine). A small HTTP server that serves, from a data file the run supplies:
 *   - the OAuth token endpoint, POST /token (JWT-bearer grant): the assertion's issuer must be a
 *     service account of the data, and when the account has a "publicKey" (X.509, Base64) the RS256
 *     signature must verify against it; each token it issues is good for the stand-in's reads;
 *   - the BigQuery REST reads the client makes, under /bigquery/v2/projects/{project}/: list and get
 *     datasets, list and get tables (pages of "pageSize", pageToken/nextPageToken).
 * The collector reaches it through the service-account file's token_uri (http://127.0.0.1:PORT/token)
 * and the setting -Dbigquery.host=http://127.0.0.1:PORT.
 * The data file: {"serviceAccounts": [{"clientEmail", "publicKey"}], "pageSize": n, "projects":
 *   {"<project>": {"datasets": [{"datasetId", "location", "description", "creationTime", "labels",
 *   "tables": [{"tableId", "type", "schema", "view", ...the table resource}]}]}}}
 *
 * Run: java -cp stubs/bigquery/target/classes:<jackson jars> stubs.bigquery.BigQueryStub PORT DATA.json
 */
package stubs.bigquery;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BigQueryStub {

    static final ObjectMapper JSON = new ObjectMapper();

    private final JsonNode data;
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public BigQueryStub(int port, JsonNode data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
    }

    public static BigQueryStub start(int port, File dataFile) throws IOException {
        BigQueryStub stub = new BigQueryStub(port, JSON.readTree(dataFile));
        stub.server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BigQueryStub stub = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("BigQuery stand-in listening on http://127.0.0.1:" + stub.port());
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            List<String> s = new ArrayList<>();
            for (String part : exchange.getRequestURI().getRawPath().split("/")) {
                if (!part.isEmpty()) {
                    s.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
                }
            }
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (s.equals(List.of("token")) && "POST".equals(exchange.getRequestMethod())) {
                token(exchange, form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                return;
            }
            String header = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            if (!header.startsWith("Bearer ") || !tokens.contains(header.substring(7))) {
                error(exchange, 401, "UNAUTHENTICATED", "Request had invalid authentication credentials.");
                return;
            }
            if (s.size() < 5 || !s.subList(0, 3).equals(List.of("bigquery", "v2", "projects")) || !s.get(4).equals("datasets")) {
                error(exchange, 404, "NOT_FOUND", "The stand-in does not serve " + exchange.getRequestURI().getPath());
                return;
            }
            String project = s.get(3);
            JsonNode projectData = data.path("projects").path(project);
            if (projectData.isMissingNode()) {
                error(exchange, 404, "NOT_FOUND", "Not found: Project " + project);
                return;
            }
            if (s.size() == 5) {
                List<JsonNode> list = new ArrayList<>();
                // List entries carry only kind, id, location and the reference. BigQuery's
                // datasets.list also returns each dataset's labels and friendly name, which are
                // dropped here.
                projectData.path("datasets").forEach(d -> list.add(JSON.createObjectNode()
                        .put("kind", "bigquery#dataset").put("id", project + ":" + d.path("datasetId").asText())
                        .put("location", d.path("location").asText("US"))
                        .set("datasetReference", reference(project, d.path("datasetId").asText(), null))));
                send(exchange, 200, page(list, query, "datasets").put("kind", "bigquery#datasetList"));
                return;
            }
            JsonNode dataset = null;
            for (JsonNode d : projectData.path("datasets")) {
                dataset = d.path("datasetId").asText().equals(s.get(5)) ? d : dataset;
            }
            if (dataset == null) {
                error(exchange, 404, "NOT_FOUND", "Not found: Dataset " + project + ":" + s.get(5));
            } else if (s.size() == 6) {
                ObjectNode ret = dataset.deepCopy();
                ret.remove(List.of("datasetId", "tables"));
                ret.put("kind", "bigquery#dataset").put("id", project + ":" + s.get(5));
                ret.set("datasetReference", reference(project, s.get(5), null));
                send(exchange, 200, ret);
            } else if (s.size() >= 7 && s.get(6).equals("tables")) {
                tables(exchange, project, s, dataset, query);
            } else {
                error(exchange, 404, "NOT_FOUND", "The stand-in does not serve " + exchange.getRequestURI().getPath());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private void tables(HttpExchange exchange, String project, List<String> s, JsonNode dataset, Map<String, String> query)
            throws IOException {
        String datasetId = s.get(5);
        List<JsonNode> tables = new ArrayList<>();
        dataset.path("tables").forEach(t -> {
            ObjectNode table = t.deepCopy();
            table.remove("tableId");
            table.put("kind", "bigquery#table").put("id", project + ":" + datasetId + "." + t.path("tableId").asText());
            table.put("type", t.path("type").asText("TABLE"));
            table.set("tableReference", reference(project, datasetId, t.path("tableId").asText()));
            tables.add(table);
        });
        if (s.size() == 7) {
            List<JsonNode> list = new ArrayList<>();
            for (JsonNode t : tables) {
                list.add(JSON.createObjectNode().put("kind", "bigquery#table").put("id", t.path("id").asText())
                        .put("type", t.path("type").asText()).set("tableReference", t.path("tableReference")));
            }
            send(exchange, 200, page(list, query, "tables").put("kind", "bigquery#tableList").put("totalItems", list.size()));
            return;
        }
        for (JsonNode t : tables) {
            if (t.path("tableReference").path("tableId").asText().equals(s.get(7))) {
                send(exchange, 200, t);
                return;
            }
        }
        error(exchange, 404, "NOT_FOUND", "Not found: Table " + project + ":" + datasetId + "." + s.get(7));
    }

    private static ObjectNode reference(String project, String dataset, String table) {
        ObjectNode ret = JSON.createObjectNode().put("projectId", project).put("datasetId", dataset);
        return table == null ? ret : ret.put("tableId", table);
    }

    private ObjectNode page(List<JsonNode> items, Map<String, String> query, String field) {
        // Page tokens are plain offsets into the list, where BigQuery's tokens are opaque. For
        // example, a page of 50 from offset 0 gives nextPageToken "50". A token that is not a
        // number throws NumberFormatException.
        int from = Integer.parseInt(query.getOrDefault("pageToken", "0"));
        int size = Math.min(Integer.parseInt(query.getOrDefault("maxResults", "1000")), data.path("pageSize").asInt(1000));
        int to = Math.min(items.size(), from + size);
        ObjectNode ret = JSON.createObjectNode();
        ArrayNode list = ret.putArray(field);
        items.subList(Math.min(from, items.size()), to).forEach(list::add);
        if (to < items.size()) {
            ret.put("nextPageToken", String.valueOf(to));
        }
        return ret;
    }

    /** The JWT-bearer grant: the assertion must name a known service account and verify against its key. */
    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String[] jwt = String.valueOf(form.get("assertion")).split("\\.");
        JsonNode account = null;
        if (jwt.length == 3) {
            JsonNode claims = JSON.readTree(Base64.getUrlDecoder().decode(jwt[1]));
            for (JsonNode a : data.path("serviceAccounts")) {
                // Only the issuer and the signature are checked. The aud, exp, iat and scope
                // claims, which Google's token endpoint checks, are ignored here, so an expired
                // assertion still gets a token.
                if (a.path("clientEmail").asText().equals(claims.path("iss").asText()) && verifies(a, jwt)) {
                    account = a;
                }
            }
        }
        if (account == null) {
            send(exchange, 400, JSON.createObjectNode().put("error", "invalid_grant").put("error_description", "Invalid JWT Signature."));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        send(exchange, 200, JSON.createObjectNode().put("access_token", token).put("token_type", "Bearer").put("expires_in", 3599));
    }

    private static boolean verifies(JsonNode account, String[] jwt) {
        if (!account.hasNonNull("publicKey")) {
            // An account without a publicKey accepts any signature, even an empty or malformed
            // one.
            return true;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getMimeDecoder().decode(account.get("publicKey").asText())));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update((jwt[0] + "." + jwt[1]).getBytes(StandardCharsets.US_ASCII));
            return signature.verify(Base64.getUrlDecoder().decode(jwt[2]));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    private static void error(HttpExchange exchange, int code, String status, String message) throws IOException {
        ObjectNode ret = JSON.createObjectNode();
        ret.putObject("error").put("code", code).put("message", message).put("status", status);
        send(exchange, code, ret);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> ret = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                ret.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return ret;
    }

    private static void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
