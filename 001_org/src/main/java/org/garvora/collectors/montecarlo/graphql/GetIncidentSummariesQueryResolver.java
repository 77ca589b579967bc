package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentSummariesQueryResolver {

    /**
     * Get summaries for incidents
     *
     * @param uuids incident uuids
     * @return list of IncidentSummary objects
     */
    List<IncidentSummary> getIncidentSummaries(List<String> uuids) throws Exception;

}
