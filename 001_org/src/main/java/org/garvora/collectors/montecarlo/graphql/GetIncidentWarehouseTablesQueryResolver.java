package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentWarehouseTablesQueryResolver {

    /**
     * Get the warehouse tables for an incident
     *
     * @param incidentId incident uuid. required
     * @return list of WarehouseTable objects
     */
    List<WarehouseTable> getIncidentWarehouseTables(@NotNull String incidentId) throws Exception;

}
