/*
 * Stand-in for the Reltio API as called by org.garvora.collectors.reltio.api.ReltioApi; part of
 * PlatformStubs. The authentication service (https://auth.reltio.com/oauth/token, password grant, with the
 * client's Basic credential) issues a fresh access token to the users of reltio.json; a tenant
 * (/reltio/api/{tenant}/configuration) answers its configuration from reltio.json to a bearer of an issued
 * token. reltio.json: client_credential, users {name: password}, tenants {id: configuration, or the name of
 * a configuration file beside reltio.json}.
 */
package stubs.platform;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class ReltioStub extends StubHandler {

    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();

    private final Path dataDir;

    ReltioStub(Path dataFile) throws IOException {
        super(dataFile);
        dataDir = dataFile.toAbsolutePath().getParent();
    }

    @Override
    String expectedAuthorization(HttpExchange exchange, String path) {
        if (path.startsWith("/oauth/")) {
            return "Basic " + data.path("client_credential").asText();
        }
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") && issuedTokens.contains(header.substring(7)) ? header : "Bearer -";
    }

    @Override
    JsonNode answer(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (path.equals("/oauth/token")) {
            JsonNode password = data.path("users").path(query.getOrDefault("username", ""));
            if (!"password".equals(query.get("grant_type")) || password.isMissingNode()
                || !password.asText().equals(query.get("password"))) {
                throw new Status(401, "invalid_grant");
            }
            String token = UUID.randomUUID().toString();
            issuedTokens.add(token);
            return object().put("access_token", token).put("token_type", "bearer").put("expires_in", 3600);
        }
        String[] p = path.substring(1).split("/");
        if (p.length == 4 && p[3].equals("configuration")) {
            JsonNode configuration = data.path("tenants").path(p[2]);
            return configuration.isTextual() ? MAPPER.readTree(dataDir.resolve(configuration.asText()).toFile())
                : configuration.isMissingNode() ? null : configuration;
        }
        return null;
    }
}
