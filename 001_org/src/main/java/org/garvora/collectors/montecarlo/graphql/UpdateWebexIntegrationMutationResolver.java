package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateWebexIntegrationMutationResolver {

    /**
     * Updates a Webex Integration.
     *
     * @param botToken                The botToken to authenticate with Webex API
     * @param integrationId           The id of the integration
     * @param integrationName         The name of the Webex integration
     */
        UpdateWebexIntegration updateWebexIntegration(
     String botToken,
    @NotNull  String integrationId,
    @NotNull  String integrationName) throws Exception;
}
