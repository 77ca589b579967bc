/*
 * Extracts the updateDatabricksSqlWarehouseCredentialsV2 payload from a GraphQL result, keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateDatabricksSqlWarehouseCredentialsV2MutationResponse extends GraphQLResult<Map<String, UpdateDatabricksSQLWarehouseCredentialsV2Mutation>> {

    private static final String OPERATION_NAME = "updateDatabricksSqlWarehouseCredentialsV2";

    public UpdateDatabricksSQLWarehouseCredentialsV2Mutation updateDatabricksSqlWarehouseCredentialsV2() {
        Map<String, UpdateDatabricksSQLWarehouseCredentialsV2Mutation> mapOfResult = getData();
        // Returns null if there is no data map or no entry for the operation. The key differs in
        // case ("Sql") from the payload type's name ("SQL").
        return mapOfResult != null ? mapOfResult.get(OPERATION_NAME) : null;
    }
}
