/*
 * Calls the Microsoft Graph organization endpoint with an OAuth token from the caller, mainly to
 * resolve the single tenant id to catalog. getTenantId fetches the organizations and requires
 * exactly one, and getApiHealthCheck wraps a GET of the same endpoint as a check that runs only
 * when invoked.
 */
package org.garvora.collectors.powerbi.api;

import com.google.common.annotations.VisibleForTesting;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.garvora.CollectorException;
import org.garvora.KosCollectorLogMessageHandler;
import org.garvora.collectors.AbstractOauthApi;
import org.garvora.collectors.powerbi.model.Organization;
import org.garvora.collectors.powerbi.model.Organizations;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MicrosoftGraphApi extends AbstractOauthApi {

    private static final Logger log = LoggerFactory.getLogger(MicrosoftGraphApi.class);

    public static final String ORGANIZATION_URL = "https://graph.microsoft.com/v1.0/organization";
    private final Supplier<String> authTokenHeaderSupplier;

    public MicrosoftGraphApi(Supplier<String> authTokenHeaderSupplier, int maxRetries, long retryDelaySeconds, KosCollectorLogMessageHandler logMessageHandler) {
        super(DEFAULT_BASIC_CLIENT, DEFAULT_HEALTH_CHECK_ERROR_HANDLER, maxRetries, retryDelaySeconds, logMessageHandler);
        this.authTokenHeaderSupplier = authTokenHeaderSupplier;
    }

    @VisibleForTesting
    public MicrosoftGraphApi(Supplier<String> authTokenHeaderSupplier, KosCollectorLogMessageHandler logMessageHandler) {
        // Test constructor fixing 3 retries and a retry delay of -1 seconds.
        this(authTokenHeaderSupplier, 3, -1L, logMessageHandler);
    }

    public Organizations getOrganizations() {
        return getObject(() -> getAuthenticationToken(), ORGANIZATION_URL, Organizations.class);
    }

    /**
     * Returns null without calling the API when no token is available. Otherwise, zero
     * organizations or more than one throw CollectorException, and for exactly one the tenant id
     * is logged with the display name and returned.
     */
    public String getTenantId() {
        var tenantId = (String) null;

        if (getAuthenticationToken() != null) {
            var organizations = getOrganizations();
            if (organizations == null || organizations.getValue().length == 0) {
                throw new CollectorException("No Azure tenant organizations found, unable to create catalog.");
            } else if (organizations.getValue().length != 1) {
                throw new CollectorException("Multiple tenant organizations found, unable to identify which tenant to catalog.");
            }
            var organization = organizations.getValue()[0];
            log.info(logMessageHandler.handleCollectorStatusMessage("Cataloging PowerBI objects in organization/tenant: " + organization.getDisplayName() + " (" + organization.getTenantId() + ")"));
            tenantId = organization.getTenantId();
        }

        return tenantId;
    }

    public ApiHealthCheck getApiHealthCheck() {
        // The supplier defers the GET until the check is run; the single entry is keyed primary
        // and passes an empty map as its last argument.
        Map<String, Supplier<Response>> healthChecks = Map.of("primary", () -> getResponseFromGet( () -> getAuthenticationToken(), ORGANIZATION_URL, MediaType.APPLICATION_JSON, Collections.emptyMap()));
        return new ApiHealthCheck(healthChecks);
    }

    @Override
    protected Supplier<String> getAuthenticationTokenSupplier() {
        // Lets the inherited OAuth logic read the token from the caller's supplier.
        return authTokenHeaderSupplier;
    }
}
