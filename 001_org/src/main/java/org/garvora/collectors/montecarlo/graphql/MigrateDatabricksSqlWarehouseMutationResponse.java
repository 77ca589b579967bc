/*
 * Extracts the migrateDatabricksSqlWarehouse result from a GraphQL response by looking up that key
 * in the response's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class MigrateDatabricksSqlWarehouseMutationResponse extends GraphQLResult<Map<String, DatabricksSqlWarehouseConnectionMigration>> {
    private static final String OPERATION_NAME = "migrateDatabricksSqlWarehouse";

    public MigrateDatabricksSqlWarehouseMutationResponse() {
    }

    public DatabricksSqlWarehouseConnectionMigration migrateDatabricksSqlWarehouse() {
        // Null data, as when the server returns only errors, yields null rather than throwing. A
        // missing key also gives null.
        Map<String, DatabricksSqlWarehouseConnectionMigration> data = (Map)this.getData();
        return data != null ? (DatabricksSqlWarehouseConnectionMigration)data.get("migrateDatabricksSqlWarehouse") : null;
    }
}
