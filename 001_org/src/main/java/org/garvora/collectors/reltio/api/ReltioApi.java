/*
 * Fetches an OAuth access token through a password grant sent with a basic auth header. It then
 * uses that token as a bearer credential to read the tenant's configuration, so getToken must run
 * before getConfiguration.
 */
package org.garvora.collectors.reltio.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.reltio.model.Configuration;

public class ReltioApi extends AbstractApi {
    private final String tenantUrl;
    private static final String RELTIO_AUTH_URL = "https://auth.reltio.com/oauth/";

    public ReltioApi(String tenantUrl) {
        super(DEFAULT_BASIC_CLIENT, 3, -1L);
        if (!tenantUrl.endsWith("/")) {
            tenantUrl += "/";
        }
        this.tenantUrl = tenantUrl;
    }


    public String getToken(String authApiToken, String username, String password) {
        String ret = null;
        // The username and password are URL-encoded before being inserted into the query string.
        JsonNode authResponse = getObject(() -> createBasicAuthHeader(authApiToken), "%stoken?username=%s&password=%s&grant_type=password".formatted(RELTIO_AUTH_URL, URLEncoder.encode(username, StandardCharsets.UTF_8), URLEncoder.encode(password, StandardCharsets.UTF_8)), JsonNode.class);
        // Returns null when the call yields no body, or when access_token is absent or JSON null.
        if (authResponse != null) {
            JsonNode tokenNode = authResponse.get("access_token");
            if (tokenNode != null && !tokenNode.isNull())
                ret = tokenNode.asText();
        }
        return ret;
    }

    public Configuration getConfiguration(String token) {
        return getObject(() -> createBearerAuthHeader(token), tenantUrl + "configuration", Configuration.class);
    }
}
