package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentTimelineEventsQueryResolver {

    /**
     * Get the timeline events for an incident
     *
     * @param incidentId Incident UUID. required
     * @return TimelineEventData object
     */
    TimelineEventData getIncidentTimelineEvents(@NotNull String incidentId) throws Exception;

}
