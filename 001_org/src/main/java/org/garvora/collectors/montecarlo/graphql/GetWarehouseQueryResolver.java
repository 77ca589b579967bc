/*
 * Declares one query returning a Warehouse for a warehouseId, possibly throwing any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetWarehouseQueryResolver {

    Warehouse getWarehouse(String warehouseId) throws Exception;

}
