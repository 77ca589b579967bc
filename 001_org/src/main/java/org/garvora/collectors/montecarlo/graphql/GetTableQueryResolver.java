package org.garvora.collectors.montecarlo.graphql;

public interface GetTableQueryResolver {

    /**
    * Retrieves table information in the catalog
    */
    WarehouseTable getTable(String dwId, String fullTableId, String mcon) throws Exception;

}
