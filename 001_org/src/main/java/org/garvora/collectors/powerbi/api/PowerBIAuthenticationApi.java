package org.garvora.collectors.powerbi.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.function.Supplier;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.collectors.AbstractApi;
import org.garvora.collectors.powerbi.PowerBiCollectorConfig;

/**
 * Gets access tokens from Azure Active Directory (OAuth 2.0 v2 token endpoint): with the client
 * credentials of a service principal, or with a user's name and password; for the Power BI REST API
 * of the configured cloud, or for Microsoft Graph.
 */
public class PowerBIAuthenticationApi extends AbstractApi {

    public static final String AUTHORITY_URL = "https://login.microsoftonline.com";
    public static final String GRAPH_RESOURCE = "https://graph.microsoft.com";
    /**
     * The tenant segment used when no tenant id is configured.
     */
    private static final String ANY_ORGANIZATION = "organizations";

    private final String powerbiApiResource;

    /**
     * powerbiApiResource selects the cloud, e.g. PowerBiGovCommand.GOV_API_RESOURCE for the US
     * Government cloud.
     */
    public PowerBIAuthenticationApi(String powerbiApiResource, int maxRetries, long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler) {
        super(DEFAULT_BASIC_CLIENT, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, maxRetries, retryDelaySeconds, logMessageHandler);
        this.powerbiApiResource = powerbiApiResource;
    }

    /**
     * A supplier of the "Bearer ..." header for the Power BI REST API, or null when no token is given.
     */
    public static Supplier<String> getDefaultAuthenticationTokenSupplierFor(PowerBIAuthenticationApi authenticationApi, PowerBiCollectorConfig config) {
        return () -> {
            String token = authenticationApi.getToken(config, authenticationApi.powerbiApiResource + "/powerbi/api/.default");
            return token != null ? createBearerAuthHeader(token) : null;
        };
    }

    /**
     * A token for Microsoft Graph, or null.
     */
    public String getGraphAuthenticationToken(PowerBiCollectorConfig config) {
        return getToken(config, GRAPH_RESOURCE + "/.default");
    }

    private String getToken(PowerBiCollectorConfig config, String scope) {
        // Client id and secret are sent for both grant types.
        Form form = new Form()
                .param("client_id", config.getClientId())
                .param("client_secret", config.getClientSecret())
                .param("scope", scope);
        // The password grant adds the user's name and password. The client credentials grant needs
        // neither.
        if (config.isUseServicePrincipalAuthentication()) {
            form.param("grant_type", "client_credentials");
        } else {
            form.param("grant_type", "password")
                    .param("username", config.getUsername())
                    .param("password", config.getPassword());
        }
        // With no tenant id the request goes to ".../organizations/oauth2/v2.0/token". Otherwise
        // the tenant id takes that segment.
        String tenant = config.getTenantId() != null ? config.getTenantId() : ANY_ORGANIZATION;
        Response response = client.target(AUTHORITY_URL + "/" + tenant + "/oauth2/v2.0/token")
                .request(MediaType.APPLICATION_JSON)
                .post(Entity.form(form));
        // A failed request is reported and gives null instead of throwing. The Power BI supplier
        // then returns a null header.
        if (!checkAndReportResponseError(response, "Unable to get an authentication token from Azure Active Directory for " + scope + ". Check the client id, secret, user and tenant. HTTP status: " + response.getStatus(), true)) {
            return null;
        }
        // An answer without access_token also gives null.
        return response.readEntity(JsonNode.class).path("access_token").asText(null);
    }
}
