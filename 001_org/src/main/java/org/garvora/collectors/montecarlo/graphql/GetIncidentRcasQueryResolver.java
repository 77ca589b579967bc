package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentRcasQueryResolver {

    /**
     * Get the root cause analysis data for an incident
     *
     * @param incidentId Incident UUID. required
     * @return IncidentRcaData object
     */
    IncidentRcaData getIncidentRcas(@NotNull String incidentId) throws Exception;

}
