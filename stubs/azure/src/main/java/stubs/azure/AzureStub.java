/*
 * STAND-IN for the Azure endpoints that the ADLS Gen2 and Data Factory collectors call (no Azure
 * tenant can be reached from this machine). One small HTTP server, reached through the collectors'
 * host settings (-Dazure.authorityHost=http://127.0.0.1:PORT, -Dazure.resourceManagerUrl=
 * http://127.0.0.1:PORT, -Dazure.blobEndpoint=http://127.0.0.1:PORT/blob/%s), answering from a data
 * file that the run supplies:
 *   - Azure AD: POST /{tenant}/oauth2/v2.0/token (client credentials), checked against "principals";
 *     each token it issues is good for the scope it was asked for.
 *   - Resource Manager (JSON, "value"/"nextLink" pages of "pageSize"): the storage accounts of a
 *     subscription, and the Data Factory reads (see DataFactory).
 *   - Blob service (XML, NextMarker pages of "pageSize"): list containers, list blobs.
 * The data file: {"principals": [{"tenantId", "clientId", "clientSecret"}], "pageSize": n,
 *   "subscriptions": {"<id>": {"storageAccounts": [{"name", "resourceGroup", "location", "kind",
 *   "tags", "properties", "containers": [{"name", "lastModified", "publicAccess", "metadata",
 *   "blobs": [{"name", "properties": {...}, "metadata"}]}]}], "factories": [...]}}}
 *
 * Run: java -cp stubs/azure/target/classes:<jackson jars> stubs.azure.AzureStub PORT DATA.json
 */
package stubs.azure;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AzureStub {

    static final ObjectMapper JSON = new ObjectMapper();
    static final String MANAGEMENT_SCOPE = "https://management.azure.com/.default";
    static final String STORAGE_SCOPE = "https://storage.azure.com/.default";

    private final JsonNode data;
    private final HttpServer server;
    private final Map<String, String> tokenScopes = new ConcurrentHashMap<>();
    private final DataFactory dataFactory;

    public AzureStub(int port, JsonNode data) throws IOException {
        this.data = data;
        this.dataFactory = new DataFactory(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
    }

    public static AzureStub start(int port, File dataFile) throws IOException {
        AzureStub stub = new AzureStub(port, JSON.readTree(dataFile));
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
        AzureStub stub = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Azure stand-in listening on http://127.0.0.1:" + stub.port());
    }

    JsonNode subscription(String id) {
        return data.path("subscriptions").path(id);
    }

    int pageSize(int defaultSize) {
        return data.path("pageSize").asInt(defaultSize);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            List<String> segments = segments(path);
            if (segments.size() == 4 && segments.get(1).equals("oauth2") && segments.get(3).equals("token")) {
                token(exchange, segments.get(0));
            } else if (!segments.isEmpty() && segments.get(0).equals("subscriptions")) {
                if (!authorized(exchange, MANAGEMENT_SCOPE)) {
                    sendJson(exchange, 401, armError("InvalidAuthenticationToken", "The access token is invalid."));
                } else if (segments.size() == 5 && segments.get(3).equals("Microsoft.Storage")) {
                    sendJson(exchange, 200, armPage(storageAccounts(segments.get(1)), query, path));
                } else {
                    dataFactory.handle(exchange, segments, query, path);
                }
            } else if (!segments.isEmpty() && segments.get(0).equals("blob")) {
                if (!authorized(exchange, STORAGE_SCOPE)) {
                    sendXml(exchange, 403, "<Error><Code>AuthenticationFailed</Code><Message>Server failed to authenticate the request.</Message></Error>");
                } else {
                    blob(exchange, segments, query);
                }
            } else {
                sendJson(exchange, 404, armError("NotFound", "The stand-in does not serve " + path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    // ---- Azure AD -------------------------------------------------------------------------

    private void token(HttpExchange exchange, String tenant) throws IOException {
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean known = false;
        for (JsonNode p : data.path("principals")) {
            known |= p.path("tenantId").asText().equals(tenant) && p.path("clientId").asText().equals(form.get("client_id"))
                    && p.path("clientSecret").asText().equals(form.get("client_secret"));
        }
        // Azure AD answers an unknown tenant, an unknown client and a wrong secret with distinct
        // AADSTS codes; here every failure, including a grant type other than client_credentials,
        // gets this one invalid_client reply.
        if (!"client_credentials".equals(form.get("grant_type")) || !known) {
            sendJson(exchange, 401, JSON.createObjectNode().put("error", "invalid_client")
                    .put("error_description", "AADSTS7000215: Invalid client secret provided."));
            return;
        }
        // Azure AD issues a signed JWT that expires; this token is a random UUID, usable for the
        // life of the process whatever expires_in says, and it is checked only by looking up its
        // scope in tokenScopes.
        String token = UUID.randomUUID().toString();
        tokenScopes.put(token, String.valueOf(form.get("scope")));
        sendJson(exchange, 200, JSON.createObjectNode().put("token_type", "Bearer").put("expires_in", 3599)
                .put("access_token", token));
    }

    private boolean authorized(HttpExchange exchange, String scope) {
        String header = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        // Only an exact match of the requested scope string passes; Azure checks the token's
        // audience, not the scope text the client asked for.
        return header.startsWith("Bearer ") && scope.equals(tokenScopes.get(header.substring(7)));
    }

    // ---- Resource Manager: storage accounts --------------------------------------------------

    static String armId(String subscription, String group, String provider, String name) {
        return "/subscriptions/" + subscription + "/resourceGroups/" + group + "/providers/" + provider + "/" + name;
    }

    private List<JsonNode> storageAccounts(String subscription) {
        List<JsonNode> ret = new ArrayList<>();
        for (JsonNode a : subscription(subscription).path("storageAccounts")) {
            ObjectNode account = JSON.createObjectNode();
            account.put("id", armId(subscription, a.path("resourceGroup").asText(), "Microsoft.Storage/storageAccounts", a.path("name").asText()));
            account.put("name", a.path("name").asText());
            account.put("type", "Microsoft.Storage/storageAccounts");
            account.put("location", a.path("location").asText());
            account.put("kind", a.path("kind").asText("StorageV2"));
            account.set("tags", a.path("tags").isObject() ? a.get("tags") : JSON.createObjectNode());
            account.set("properties", a.path("properties"));
            ret.add(account);
        }
        return ret;
    }

    /** One Resource Manager page: "value" from the $skiptoken index on, and "nextLink" when more are left. */
    ObjectNode armPage(List<JsonNode> items, Map<String, String> query, String path) {
        int from = Integer.parseInt(query.getOrDefault("$skiptoken", "0"));
        int to = Math.min(items.size(), from + pageSize(1000));
        ObjectNode ret = JSON.createObjectNode();
        ArrayNode value = ret.putArray("value");
        items.subList(Math.min(from, items.size()), to).forEach(value::add);
        if (to < items.size()) {
            // The skiptoken is the plain index of the next item, not an opaque token as Resource
            // Manager issues.
            ret.put("nextLink", "http://127.0.0.1:" + port() + path + "?api-version="
                    + query.getOrDefault("api-version", "") + "&$skiptoken=" + to);
        }
        return ret;
    }

    static ObjectNode armError(String code, String message) {
        ObjectNode ret = JSON.createObjectNode();
        ret.putObject("error").put("code", code).put("message", message);
        return ret;
    }

    // ---- Blob service ---------------------------------------------------------------------

    private JsonNode account(String name) {
        for (JsonNode subscription : data.path("subscriptions")) {
            for (JsonNode a : subscription.path("storageAccounts")) {
                if (a.path("name").asText().equals(name)) {
                    return a;
                }
            }
        }
        return null;
    }

    private void blob(HttpExchange exchange, List<String> segments, Map<String, String> query) throws IOException {
        JsonNode account = segments.size() > 1 ? account(segments.get(1)) : null;
        // Only list operations (comp=list) are served; getting a blob, its properties or any other
        // Blob service call gets 404 here, where Azure would serve it.
        if (account == null || !"list".equals(query.get("comp"))) {
            sendXml(exchange, 404, "<Error><Code>ResourceNotFound</Code><Message>The specified resource does not exist.</Message></Error>");
            return;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><EnumerationResults>");
        String marker = query.getOrDefault("marker", "");
        int max = Integer.parseInt(query.getOrDefault("maxresults", String.valueOf(pageSize(5000))));
        if (segments.size() == 2) {
            // The prefix and delimiter parameters are not read, so every container or blob is
            // listed flat with no BlobPrefix entries, unlike Azure's filtered and hierarchical
            // listings.
            List<JsonNode> page = after(account.path("containers"), marker);
            xml.append("<Containers>");
            for (JsonNode c : page.subList(0, Math.min(max, page.size()))) {
                xml.append("<Container><Name>").append(esc(c.path("name").asText())).append("</Name><Properties>")
                        .append("<Last-Modified>").append(esc(c.path("lastModified").asText())).append("</Last-Modified>")
                        .append("<Etag>\"0x").append(Integer.toHexString(c.toString().hashCode())).append("\"</Etag>");
                if (c.hasNonNull("publicAccess")) {
                    xml.append("<PublicAccess>").append(esc(c.path("publicAccess").asText())).append("</PublicAccess>");
                }
                xml.append("</Properties>").append(metadata(c, query)).append("</Container>");
            }
            xml.append("</Containers>").append(nextMarker(page, max));
        } else {
            JsonNode container = null;
            for (JsonNode c : account.path("containers")) {
                container = c.path("name").asText().equals(segments.get(2)) ? c : container;
            }
            if (container == null || !"container".equals(query.get("restype"))) {
                sendXml(exchange, 404, "<Error><Code>ContainerNotFound</Code><Message>The specified container does not exist.</Message></Error>");
                return;
            }
            List<JsonNode> page = after(container.path("blobs"), marker);
            boolean permissions = query.getOrDefault("include", "").contains("permissions");
            xml.append("<Blobs>");
            for (JsonNode b : page.subList(0, Math.min(max, page.size()))) {
                xml.append("<Blob><Name>").append(esc(b.path("name").asText())).append("</Name><Properties>");
                b.path("properties").fields().forEachRemaining(e -> {
                    if (permissions || !List.of("Owner", "Group", "Permissions", "Acl").contains(e.getKey())) {
                        xml.append('<').append(e.getKey()).append('>').append(esc(e.getValue().asText()))
                                .append("</").append(e.getKey()).append('>');
                    }
                });
                xml.append("</Properties>").append(metadata(b, query)).append("</Blob>");
            }
            xml.append("</Blobs>").append(nextMarker(page, max));
        }
        sendXml(exchange, 200, xml.append("</EnumerationResults>").toString());
    }

    /** The entries named after the marker, in name order; the marker is the last name of the page before. */
    private static List<JsonNode> after(JsonNode entries, String marker) {
        List<JsonNode> ret = new ArrayList<>();
        entries.forEach(ret::add);
        ret.sort((a, b) -> a.path("name").asText().compareTo(b.path("name").asText()));
        ret.removeIf(e -> !marker.isEmpty() && e.path("name").asText().compareTo(marker) <= 0);
        return ret;
    }

    private static String nextMarker(List<JsonNode> page, int max) {
        return "<NextMarker>" + (page.size() > max ? esc(page.get(max - 1).path("name").asText()) : "") + "</NextMarker>";
    }

    private static String metadata(JsonNode entry, Map<String, String> query) {
        if (!query.getOrDefault("include", "").contains("metadata")) {
            return "";
        }
        StringBuilder xml = new StringBuilder("<Metadata>");
        entry.path("metadata").fields().forEachRemaining(e -> xml.append('<').append(e.getKey()).append('>')
                .append(esc(e.getValue().asText())).append("</").append(e.getKey()).append('>'));
        return xml.append("</Metadata>").toString();
    }

    // ---- helpers ----------------------------------------------------------------------------

    static List<String> segments(String path) {
        List<String> ret = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                ret.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        return ret;
    }

    static Map<String, String> form(String raw) {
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

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static void sendJson(HttpExchange exchange, int status, JsonNode body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", JSON.writeValueAsString(body));
    }

    static void sendXml(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, "application/xml", body);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
