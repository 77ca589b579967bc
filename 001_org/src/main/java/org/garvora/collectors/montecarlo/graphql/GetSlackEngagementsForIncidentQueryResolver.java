/*
 * Declares the getSlackEngagementsForIncident query; incidentId carries @NotNull, while the
 * event-type list and bot flag have no constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetSlackEngagementsForIncidentQueryResolver {

    List<SlackEngagement> getSlackEngagementsForIncident(@NotNull String incidentId, List<SlackEngagementEventType> eventTypes, Boolean excludeBotEngagements) throws Exception;

}
