/*
 * Declares the handler for the updateJiraIntegration mutation. It takes the request's eight
 * arguments and marks integrationId, integrationName and serverUrl NotNull for Bean Validation.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UpdateJiraIntegrationMutationResolver {

    /**
     * Update an existing JIRA integration
     */
    UpdateJiraIntegration updateJiraIntegration(String apiToken, String defaultTicketFields, @javax.validation.constraints.NotNull String integrationId, @javax.validation.constraints.NotNull String integrationName, @javax.validation.constraints.NotNull String serverUrl, String username, JiraWebhookConfigInput webhookConfig, Boolean webhookEnabled) throws Exception;
}
