/*
 * Declares the mutation resolver that unlinks a ticket from the incident for the given alert id,
 * which is marked non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface UnlinkJiraTicketForIncidentMutationResolver {

    UnlinkJiraTicketForIncident unlinkJiraTicketForIncident(@NotNull String alertId) throws Exception;

}
