/*
 * Pulls the testDatabricksSqlWarehouseCredentials result from the GraphQL response data map. It
 * returns null when the response has no data or has no entry under that field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GraphQL response for testDatabricksSqlWarehouseCredentialsMutation operation.
 */
public class TestDatabricksSqlWarehouseCredentialsMutationResponse extends GraphQLResult<Map<String, TestDatabricksSqlWarehouseCredentials>> {

    private static final String OPERATION_NAME = "testDatabricksSqlWarehouseCredentials";

    public TestDatabricksSqlWarehouseCredentials testDatabricksSqlWarehouseCredentials() {
        Map<String, TestDatabricksSqlWarehouseCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
