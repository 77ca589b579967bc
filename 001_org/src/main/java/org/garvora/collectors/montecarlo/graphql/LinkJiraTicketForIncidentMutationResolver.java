/*
 * Server-side contract for resolving the linkJiraTicketForIncident mutation from its three
 * required string arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface LinkJiraTicketForIncidentMutationResolver {
    LinkJiraTicketForIncident linkJiraTicketForIncident(@NotNull String incidentId, @NotNull String integrationId, @NotNull String ticketUrl) throws Exception;
}
