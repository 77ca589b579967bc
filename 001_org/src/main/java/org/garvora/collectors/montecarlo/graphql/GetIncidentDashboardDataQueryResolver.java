package org.garvora.collectors.montecarlo.graphql;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentDashboardDataQueryResolver {

    /**
     * Get incident dashboard data
     *
     * @param dwId Account warehouse uuid
     * @param lookbackDays number of days to look back
     * @return IncidentDashboardData object
     */
    IncidentDashboardData getIncidentDashboardData(String dwId, Integer lookbackDays) throws Exception;

}
