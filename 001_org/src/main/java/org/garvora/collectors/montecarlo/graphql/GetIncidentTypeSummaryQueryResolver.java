package org.garvora.collectors.montecarlo.graphql;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentTypeSummaryQueryResolver {

    /**
     * Get a summary of incidents by type
     *
     * @param dwId Account warehouse uuid
     * @param from start of the range
     * @param gt lower bound
     * @param lt upper bound
     * @return IncidentTypeSummary object
     */
    IncidentTypeSummary getIncidentTypeSummary(String dwId, String from, String gt, String lt) throws Exception;

}
