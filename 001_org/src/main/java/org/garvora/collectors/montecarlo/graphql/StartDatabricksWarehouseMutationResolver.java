/*
 * Resolver contract for startDatabricksWarehouse, taking connection input and a warehouse id.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface StartDatabricksWarehouseMutationResolver {

    StartDatabricksWarehouse startDatabricksWarehouse(DatabricksSqlWarehouseConnectionInput input, String warehouseId) throws Exception;

}
