/*
 * Declares the handler contract for the integration-creation mutation. It takes the same seven
 * arguments as the request, with instanceName and integrationName marked @NotNull for Bean
 * Validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateServicenowIntegrationMutationResolver {
    public CreateServiceNowIntegration createServicenowIntegration(String defaultIncidentFields, @NotNull String instanceName, @NotNull String integrationName, String password, String username, ServiceNowWebhookConfigInput webhookConfig, Boolean webhookEnabled) throws Exception;
}
