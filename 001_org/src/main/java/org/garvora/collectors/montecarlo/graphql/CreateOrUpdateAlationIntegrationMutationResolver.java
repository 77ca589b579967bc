/*
 * Declares one method that takes each input field of the integration mutation as a separate
 * argument; only serverUrl carries @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateAlationIntegrationMutationResolver {

    /**
     * Creates or updates an Alation integration.
     */
    CreateOrUpdateAlationIntegration createOrUpdateAlationIntegration(Boolean dcProxy, Boolean disableSslVerification, String integrationUuid, String password, String refreshToken, @NotNull String serverUrl, Integer userId, String username) throws Exception;
}
