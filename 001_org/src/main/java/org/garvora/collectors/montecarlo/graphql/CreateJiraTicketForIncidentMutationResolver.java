/*
 * Server-side contract for createJiraTicketForIncident. incidentId and integrationId are marked
 * @NotNull, and the method returns the ticket payload.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface CreateJiraTicketForIncidentMutationResolver {

    CreateJiraTicketForIncident createJiraTicketForIncident(
            String description, @NotNull String incidentId, @NotNull String integrationId, Integer issuetype, Integer project,
            String summary) throws Exception;
}
