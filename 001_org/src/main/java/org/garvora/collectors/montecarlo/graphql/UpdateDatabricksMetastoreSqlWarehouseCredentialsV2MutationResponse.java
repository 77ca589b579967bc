/*
 * Typed wrapper for the SQL warehouse credentials V2 mutation result; its data map is keyed by the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateDatabricksMetastoreSqlWarehouseCredentialsV2MutationResponse extends GraphQLResult<Map<String, UpdateDatabricksMetastoreSQLWarehouseCredentialsV2Mutation>> {


    /**
     * Must match the response key exactly, Sql casing included, because the map lookup is
     * case-sensitive.
     */
    private static final String OPERATION_NAME = "updateDatabricksMetastoreSqlWarehouseCredentialsV2";

    public UpdateDatabricksMetastoreSQLWarehouseCredentialsV2Mutation updateDatabricksMetastoreSqlWarehouseCredentialsV2() {
        Map<String, UpdateDatabricksMetastoreSQLWarehouseCredentialsV2Mutation> data = getData();
        // Null if no data came back or the key is missing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
