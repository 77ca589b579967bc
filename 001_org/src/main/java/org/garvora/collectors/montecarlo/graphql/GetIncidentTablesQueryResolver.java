package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentTablesQueryResolver {

    /**
     * Get all tables for an incident
     *
     * @param incidentId incident uuid. required
     * @return IncidentTableMcons object
     */
    IncidentTableMcons getIncidentTables(@NotNull String incidentId) throws Exception;

}
