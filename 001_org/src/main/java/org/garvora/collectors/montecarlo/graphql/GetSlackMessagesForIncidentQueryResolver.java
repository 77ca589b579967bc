/*
 * Declares the handler for getSlackMessagesForIncident, with a required incident id.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetSlackMessagesForIncidentQueryResolver {
    List<SlackMessageDetails> getSlackMessagesForIncident(@NotNull String incidentId) throws Exception;
}
