/*
 * Server-side contract for createJiraIntegration: it takes the mutation's seven arguments, with
 * integrationName and serverUrl marked @NotNull, and returns the payload.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateJiraIntegrationMutationResolver {

    CreateJiraIntegration createJiraIntegration(
            String apiToken, String defaultTicketFields, @NotNull String integrationName, @NotNull String serverUrl, String username,
            JiraWebhookConfigInput webhookConfig, Boolean webhookEnabled) throws Exception;
}
