package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentDataWeeklyQueryResolver {

    /**
     * Get weekly incident data
     *
     * @param groupBy grouping of the incident data. required
     * @param domainUuid domain uuid
     * @param lookbackWeeks number of weeks to look back
     * @return IncidentWeeklyDataDashboard object
     */
    IncidentWeeklyDataDashboard getIncidentDataWeekly(@NotNull IncidentGroupBy groupBy, String domainUuid, Integer lookbackWeeks) throws Exception;

}
