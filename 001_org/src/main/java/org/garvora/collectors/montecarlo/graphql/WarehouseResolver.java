package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Resolver interface for GraphQL type 'Warehouse'.
 */
public interface WarehouseResolver {

    /**
     * List of warehouse tables
     */
    @NotNull
    WarehouseTableConnection tables(Warehouse warehouse, Integer first, String after, String before, Integer last, Integer offset, String search) throws Exception;

    /**
     * Incidents associated with the warehouse
     */
    @NotNull
    IncidentConnection incidents(Warehouse warehouse, Integer first, String after, String before, Integer last, Integer offset) throws Exception;

    /**
     * Paginatable list of events that are associated with the warehouse
     */
    @NotNull
    EventConnection events(Warehouse warehouse, Integer first, String after, String before, Integer last, Integer offset) throws Exception;

    /**
     * Paginatable list of datasets that are associated with the warehouse
     */
    @NotNull
    DatasetConnection datasets(Warehouse warehouse, Integer first, String after, String before, Integer last, Integer offset, String search, String sortBy) throws Exception;

    /**
     * Paginatable list of Fivetran destinations that are associated with the warehouse
     */
    @NotNull
    FivetranDestinationConnection fivetranDestinations(Warehouse warehouse, Integer first, String after, String before, Integer last, Integer offset) throws Exception;

    /**
     * Paginatable list of dashboards that are associated with the warehouse
     */
    @NotNull
    DataExplorerDashboardTypeConnection dashboards(Warehouse warehouse, Integer first, String after, String before, Integer last, Integer offset) throws Exception;

}
