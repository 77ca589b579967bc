/*
 * Declares the server-side handler that migrates a warehouse connection, given dwId and the new
 * data collection properties.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface MigrateDatabricksSqlWarehouseMutationResolver {
    DatabricksSqlWarehouseConnectionMigration migrateDatabricksSqlWarehouse(@NotNull String dwId, @NotNull DatabricksSqlWarehouseInput dataCollectionProperties) throws Exception;
}
