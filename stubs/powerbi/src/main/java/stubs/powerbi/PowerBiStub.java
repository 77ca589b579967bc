/*
 * STAND-IN for the Microsoft services the Power BI collector calls (none can be reached from this machine):
 * Azure AD's token endpoint (login.microsoftonline.com), Microsoft Graph's /v1.0/organization
 * (graph.microsoft.com) and the Power BI REST API with its admin API and metadata scans (api.powerbi.com,
 * and api.powerbigov.us for the US Government cloud). One HTTPS server answers all these host names; the
 * run points them at its loopback address with -Djdk.net.hosts.file and trusts its certificate, made at
 * start with keytool, with -Djavax.net.ssl.trustStore=<keystore>.trust.p12 (password "changeit").
 *
 * Answers are computed from a data file and the request (tokens, their scopes and tenants, who may see which
 * workspace, scans):
 * {"principals": [{"tenantId", "clientId", "clientSecret", "admin": bool}],
 *  "users": [{"tenantId", "username", "password", "admin": bool}],
 *  "organizations": [{"id", "displayName"}],
 *  "datasourceInstances": [{"datasourceId", "datasourceType", "connectionDetails": {...}}],
 *  "apps": [{"id", "name", "description", "reports": [...], "dashboards": [...]}],
 *  "workspaces": [{"id", "name", "members": [clientId or username; absent = everyone],
 *     "reports": [{"id", "name", "datasetId", "webUrl", "embedUrl", "pages": [{"name", "displayName", "order"}]}],
 *     "dashboards": [{"id", "displayName", "webUrl", "embedUrl", "tiles": [{"id", "title", "reportId", "datasetId", "embedUrl"}]}],
 *     "datasets": [{"id", "name", "webUrl", "datasourceUsages": [{"datasourceInstanceId"}], "tables": [{"name",
 *        "columns": [{"name", "dataType"}], "source": [{"expression"}]}], "expressions": [{"name", "expression"}],
 *        "upstreamDataflows": [{"groupId", "targetDataflowId"}], "upstreamDatasets": [...]}],
 *     "dataflows": [{"objectId", "name", "description", "datasourceUsages": [...], "definition": {model.json}}]}]}
 *
 * Run: java -cp stubs/powerbi/target/classes:<jackson jars> stubs.powerbi.PowerBiStub ADDRESS PORT DATA.json KEYSTORE.p12
 */
package stubs.powerbi;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PowerBiStub {

    public static final String STORE_PASSWORD = "changeit";
    public static final List<String> HOSTS = List.of("login.microsoftonline.com", "graph.microsoft.com", "api.powerbi.com", "api.powerbigov.us");
    private static final Map<String, String> API_SCOPES = Map.of(
            "api.powerbi.com", "https://analysis.windows.net/powerbi/api/.default",
            "api.powerbigov.us", "https://analysis.usgovcloudapi.net/powerbi/api/.default");
    private static final String GRAPH_SCOPE = "https://graph.microsoft.com/.default";
    private static final ObjectMapper JSON = new ObjectMapper();

    /** A token issued by the stand-in: for whom (client id or user name), in which tenant, for what scope. */
    private record Grant(String subject, String tenant, String scope, boolean admin) {
    }

    private final JsonNode data;
    private final HttpsServer server;
    private final Map<String, Grant> tokens = new ConcurrentHashMap<>();
    private final Map<String, List<String>> scans = new ConcurrentHashMap<>();

    public PowerBiStub(InetSocketAddress address, JsonNode data, File keyStore) throws IOException, GeneralSecurityException {
        this.data = data;
        server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore)));
        server.createContext("/", this::dispatch);
    }

    /** Starts the stand-in; the key store (and its trust store KEYSTORE.trust.p12) is made first when missing. */
    public static PowerBiStub start(String address, int port, File dataFile, File keyStore) throws IOException, GeneralSecurityException, InterruptedException {
        if (!keyStore.exists()) {
            makeKeyStore(keyStore);
        }
        PowerBiStub stub = new PowerBiStub(new InetSocketAddress(InetAddress.getByName(address), port), JSON.readTree(dataFile), keyStore);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(args[0], Integer.parseInt(args[1]), new File(args[2]), new File(args[3]));
        System.out.println("Power BI stand-in listening on https://" + args[0] + ":" + args[1] + " for " + HOSTS);
    }

    /** The trust store that holds the stand-in's certificate. */
    public static File trustStore(File keyStore) {
        return new File(keyStore.getPath() + ".trust.p12");
    }

    private static void makeKeyStore(File keyStore) throws IOException, InterruptedException {
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        File cert = new File(keyStore.getPath() + ".cer");
        String san = "SAN=" + String.join(",", HOSTS.stream().map(h -> "dns:" + h).toList());
        run(keytool, "-genkeypair", "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD,
                "-alias", "powerbi", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=api.powerbi.com", "-ext", san);
        run(keytool, "-exportcert", "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD, "-alias", "powerbi", "-file", cert.getPath());
        run(keytool, "-importcert", "-noprompt", "-keystore", trustStore(keyStore).getPath(), "-storetype", "PKCS12",
                "-storepass", STORE_PASSWORD, "-alias", "powerbi", "-file", cert.getPath());
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    private static SSLContext sslContext(File keyStore) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    // ---- dispatch ----------------------------------------------------------------------------

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            List<String> path = Arrays.stream(exchange.getRequestURI().getPath().split("/")).filter(s -> !s.isEmpty()).toList();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (host.equals("login.microsoftonline.com") && path.size() == 4 && path.get(3).equals("token")
                    && exchange.getRequestMethod().equals("POST")) {
                token(exchange, path.get(0));
            } else if (host.equals("graph.microsoft.com") && path.equals(List.of("v1.0", "organization"))) {
                Grant grant = grant(exchange, GRAPH_SCOPE);
                if (grant != null) {
                    send(exchange, 200, list(items(data.path("organizations"), o -> o.path("id").asText().equals(grant.tenant()))));
                }
            } else if (API_SCOPES.containsKey(host) && path.size() >= 2 && path.get(0).equals("v1.0") && path.get(1).equals("myorg")) {
                Grant grant = grant(exchange, API_SCOPES.get(host));
                if (grant != null) {
                    powerBi(exchange, grant, path.subList(2, path.size()), query);
                }
            } else {
                send(exchange, 404, error("NotFound", "The stand-in does not serve " + host + exchange.getRequestURI()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    // ---- Azure AD ----------------------------------------------------------------------------

    private void token(HttpExchange exchange, String tenant) throws IOException {
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonNode principal = first(data.path("principals"), p -> p.path("clientId").asText().equals(form.get("client_id"))
                && p.path("clientSecret").asText().equals(form.get("client_secret")));
        Grant grant = null;
        if (principal != null && "client_credentials".equals(form.get("grant_type"))
                && principal.path("tenantId").asText().equals(tenant)) {
            grant = new Grant(form.get("client_id"), tenant, form.get("scope"), principal.path("admin").asBoolean());
        } else if (principal != null && "password".equals(form.get("grant_type"))) {
            JsonNode user = first(data.path("users"), u -> u.path("username").asText().equals(form.get("username"))
                    && u.path("password").asText().equals(form.get("password"))
                    && (tenant.equals("organizations") || u.path("tenantId").asText().equals(tenant)));
            if (user != null) {
                grant = new Grant(form.get("username"), user.path("tenantId").asText(), form.get("scope"), user.path("admin").asBoolean());
            }
        }
        if (grant == null) {
            ObjectNode body = JSON.createObjectNode().put("error", "invalid_client")
                    .put("error_description", "AADSTS7000215: Invalid client secret or user credentials provided.");
            send(exchange, 401, body);
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, grant);
        send(exchange, 200, JSON.createObjectNode().put("token_type", "Bearer").put("expires_in", 3599).put("access_token", token));
    }

    /** The grant of the request's bearer token when it was issued for the scope; else answers 401 or 403. */
    private Grant grant(HttpExchange exchange, String scope) throws IOException {
        String header = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        Grant grant = header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (grant == null) {
            send(exchange, 401, error("InvalidAuthenticationToken", "Access token is missing or invalid."));
            return null;
        }
        if (!scope.equals(grant.scope())) {
            send(exchange, 403, error("InvalidAudience", "The token was not issued for " + scope));
            return null;
        }
        return grant;
    }

    // ---- Power BI REST -----------------------------------------------------------------------

    private void powerBi(HttpExchange exchange, Grant grant, List<String> p, Map<String, String> query) throws IOException {
        if (!p.isEmpty() && p.get(0).equals("admin")) {
            admin(exchange, grant, p.subList(1, p.size()), query);
            return;
        }
        JsonNode workspace = null;
        List<String> rest = p;
        if (p.size() >= 2 && p.get(0).equals("groups")) {
            List<JsonNode> found = items(JSON.valueToTree(visibleWorkspaces(grant)), w -> w.path("id").asText().equals(p.get(1)));
            workspace = found.isEmpty() ? null : found.get(0);
            if (workspace == null) {
                send(exchange, 404, error("ItemNotFound", "Workspace " + p.get(1) + " was not found"));
                return;
            }
            rest = p.subList(2, p.size());
        } else if (p.equals(List.of("groups"))) {
            // The query is ignored here, so $top, $skip and $filter have no effect and every
            // workspace the caller may see comes back in one reply, whereas the real Groups
            // endpoint applies these options.
            send(exchange, 200, list(new ArrayList<>(visibleWorkspaces(grant).stream().map(PowerBiStub::workspaceHeader).toList())));
            return;
        } else if (p.size() >= 2 && p.get(0).equals("apps")) {
            JsonNode app = first(data.path("apps"), a -> a.path("id").asText().equals(p.get(1)));
            send(exchange, app == null ? 404 : 200, app == null ? error("ItemNotFound", "App not found")
                    : list(items(app.path(p.size() > 2 ? p.get(2) : "none"), x -> true)));
            return;
        } else if (p.equals(List.of("apps"))) {
            send(exchange, 200, list(items(data.path("apps"), a -> true)));
            return;
        }
        // the user's own workspace (no group) holds nothing here
        JsonNode ws = workspace != null ? workspace : JSON.createObjectNode();
        send(exchange, 200, inWorkspace(ws, rest));
    }

    /** The answer for a path inside a workspace: reports, pages, dashboards, tiles, datasets, datasources, dataflows. */
    private JsonNode inWorkspace(JsonNode ws, List<String> rest) {
        if (rest.size() == 1) {
            return switch (rest.get(0)) {
                case "dataflows" -> list(items(ws.path("dataflows"), x -> true));
                default -> list(items(ws.path(rest.get(0)), x -> true));
            };
        }
        if (rest.size() == 2 && rest.equals(List.of("datasets", "upstreamDataflows"))) {
            return list(upstreamDataflowLinks(ws));
        }
        if (rest.size() == 3) {
            JsonNode item = first(ws.path(rest.get(0)), x -> x.path("id").asText(x.path("objectId").asText()).equals(rest.get(1)));
            if (item != null) {
                return switch (rest.get(2)) {
                    case "datasources" -> list(datasources(item));
                    default -> list(items(item.path(rest.get(2)), x -> true));
                };
            }
        }
        if (rest.size() == 2 && rest.get(0).equals("dataflows")) {
            JsonNode dataflow = first(ws.path("dataflows"), d -> d.path("objectId").asText().equals(rest.get(1)));
            if (dataflow != null) {
                return dataflow.path("definition");
            }
        }
        return error("ItemNotFound", "Not found: " + String.join("/", rest));
    }

    private void admin(HttpExchange exchange, Grant grant, List<String> p, Map<String, String> query) throws IOException {
        if (!grant.admin()) {
            send(exchange, 401, error("PowerBINotAuthorizedException", "The caller is not a Power BI administrator."));
            return;
        }
        if (p.size() >= 2 && p.get(0).equals("workspaces")) {
            scan(exchange, grant, p);
            return;
        }
        List<JsonNode> workspaces = items(data.path("workspaces"), w -> true);
        if (p.equals(List.of("groups"))) {
            // A missing $top falls back to 5000 here, whereas the real admin Groups endpoint
            // requires $top; $skip and $filter are ignored, so paging past the first page always
            // repeats the same workspaces.
            int top = Integer.parseInt(query.getOrDefault("$top", "5000"));
            List<String> expand = Arrays.asList(query.getOrDefault("$expand", "").split(","));
            List<JsonNode> ret = new ArrayList<>();
            for (JsonNode w : workspaces.subList(0, Math.min(top, workspaces.size()))) {
                ObjectNode group = workspaceHeader(w);
                expand.stream().filter(w::has).forEach(field -> group.set(field, w.get(field)));
                ret.add(group);
            }
            send(exchange, 200, list(ret));
        } else if (p.equals(List.of("apps"))) {
            send(exchange, 200, list(items(data.path("apps"), a -> true)));
        } else if (p.size() == 1 && (p.get(0).equals("reports") || p.get(0).equals("dashboards"))) {
            // Without a $filter naming an appId, the app lookup finds nothing and the reply is an
            // empty list, whereas the real admin Reports and Dashboards endpoints list every
            // report or dashboard of the organization.
            String appId = query.getOrDefault("$filter", "").replaceAll(".*appId eq '([^']*)'.*", "$1");
            JsonNode app = first(data.path("apps"), a -> a.path("id").asText().equals(appId));
            send(exchange, 200, list(app == null ? List.of() : items(app.path(p.get(0)), x -> true)));
        } else if (p.size() == 4 && p.get(0).equals("groups") && p.get(2).equals("datasets")) {
            JsonNode ws = first(data.path("workspaces"), w -> w.path("id").asText().equals(p.get(1)));
            send(exchange, 200, list(ws == null ? List.of() : upstreamDataflowLinks(ws)));
        } else if (p.size() == 3) {
            for (JsonNode ws : workspaces) {
                JsonNode item = first(ws.path(p.get(0)), x -> x.path("id").asText(x.path("objectId").asText()).equals(p.get(1)));
                if (item != null) {
                    send(exchange, 200, switch (p.get(2)) {
                        case "export" -> item.path("definition");
                        case "datasources" -> list(datasources(item));
                        default -> list(items(item.path(p.get(2)), x -> true));
                    });
                    return;
                }
            }
            send(exchange, 404, error("ItemNotFound", "Not found: " + String.join("/", p)));
        } else {
            send(exchange, 404, error("NotFound", "Not found: admin/" + String.join("/", p)));
        }
    }

    /** workspaces/getInfo starts a scan of the given workspaces, scanStatus/{id} reports it done, scanResult/{id} gives it. */
    private void scan(HttpExchange exchange, Grant grant, List<String> p) throws IOException {
        if (p.get(1).equals("getInfo")) {
            // The query options of getInfo (lineage, datasourceDetails, datasetSchema,
            // datasetExpressions) are ignored, so scanResult always returns every dataset field
            // and the datasource instances, whereas the real scan includes these details only when
            // asked for.
            JsonNode body = JSON.readTree(exchange.getRequestBody());
            List<String> ids = new ArrayList<>();
            body.path("workspaces").forEach(id -> ids.add(id.asText()));
            String scanId = UUID.randomUUID().toString();
            scans.put(scanId, ids);
            send(exchange, 202, JSON.createObjectNode().put("id", scanId).put("status", "NotStarted"));
        } else if (p.size() == 3 && scans.containsKey(p.get(2)) && p.get(1).equals("scanStatus")) {
            // Any known scan id is reported Succeeded at once, whereas the real scanStatus can
            // answer NotStarted or Running first, so a caller's polling loop is never exercised
            // past one call.
            send(exchange, 200, JSON.createObjectNode().put("id", p.get(2)).put("status", "Succeeded"));
        } else if (p.size() == 3 && scans.containsKey(p.get(2)) && p.get(1).equals("scanResult")) {
            List<String> ids = scans.get(p.get(2));
            ObjectNode result = JSON.createObjectNode();
            ArrayNode found = result.putArray("workspaces");
            Map<String, JsonNode> instances = new LinkedHashMap<>();
            for (JsonNode w : items(data.path("workspaces"), w -> ids.contains(w.path("id").asText()))) {
                ObjectNode workspace = workspaceHeader(w);
                ArrayNode datasets = workspace.putArray("datasets");
                w.path("datasets").forEach(datasets::add);
                found.add(workspace);
                w.path("datasets").forEach(d -> datasources(d).forEach(i -> instances.put(i.path("datasourceId").asText(), i)));
            }
            result.putArray("datasourceInstances").addAll(instances.values());
            send(exchange, 200, result);
        } else {
            send(exchange, 404, error("ItemNotFound", "Scan not found"));
        }
    }

    // ---- data --------------------------------------------------------------------------------

    private List<JsonNode> visibleWorkspaces(Grant grant) {
        return items(data.path("workspaces"), w -> !w.has("members")
                || items(w.path("members"), m -> m.asText().equals(grant.subject())).size() > 0);
    }

    private static ObjectNode workspaceHeader(JsonNode w) {
        return JSON.createObjectNode().put("id", w.path("id").asText()).put("name", w.path("name").asText())
                .put("type", "Workspace").put("state", "Active");
    }

    /** The data source instances that an item (dataset or dataflow) uses. */
    private List<JsonNode> datasources(JsonNode item) {
        List<JsonNode> ret = new ArrayList<>();
        item.path("datasourceUsages").forEach(u -> {
            JsonNode instance = first(data.path("datasourceInstances"), i -> i.path("datasourceId").asText().equals(u.path("datasourceInstanceId").asText()));
            if (instance != null) {
                ret.add(instance);
            }
        });
        return ret;
    }

    private static List<JsonNode> upstreamDataflowLinks(JsonNode ws) {
        List<JsonNode> ret = new ArrayList<>();
        ws.path("datasets").forEach(d -> d.path("upstreamDataflows").forEach(u -> ret.add(JSON.createObjectNode()
                .put("datasetObjectId", d.path("id").asText()).put("dataflowObjectId", u.path("targetDataflowId").asText())
                .put("workspaceObjectId", u.path("groupId").asText()))));
        return ret;
    }

    private static List<JsonNode> items(JsonNode array, Predicate<JsonNode> filter) {
        List<JsonNode> ret = new ArrayList<>();
        array.forEach(x -> {
            if (filter.test(x)) {
                ret.add(x);
            }
        });
        return ret;
    }

    private static JsonNode first(JsonNode array, Predicate<JsonNode> filter) {
        List<JsonNode> found = items(array, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    private static ObjectNode list(List<JsonNode> items) {
        ObjectNode ret = JSON.createObjectNode();
        ret.putArray("value").addAll(items);
        return ret;
    }

    private static ObjectNode error(String code, String message) {
        ObjectNode ret = JSON.createObjectNode();
        ret.putObject("error").put("code", code).put("message", message);
        return ret;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> ret = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                ret.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return ret;
    }

    private static void send(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
