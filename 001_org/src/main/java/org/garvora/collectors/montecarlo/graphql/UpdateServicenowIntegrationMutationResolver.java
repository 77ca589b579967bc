/*
 * Declares the one method that handles the updateServicenowIntegration mutation; instance name,
 * integration name and password are @NotNull, and any failure surfaces as an Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UpdateServicenowIntegrationMutationResolver {


    UpdateServiceNowIntegration updateServicenowIntegration(
        String integrationId,
        @NotNull String instanceName,
        @NotNull String integrationName,
        @NotNull String password,
        String username,
        String defaultIncidentFields,
        ServiceNowWebhookConfigInput webhookConfig,
        Boolean webhookEnabled
    ) throws Exception;
}
