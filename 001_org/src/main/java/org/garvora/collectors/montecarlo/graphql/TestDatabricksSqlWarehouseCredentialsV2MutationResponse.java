/*
 * Extracts the testDatabricksSqlWarehouseCredentialsV2 result from the GraphQL response data,
 * which GraphQLResult keeps as a map from response field name to result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * GraphQL response for testDatabricksSqlWarehouseCredentialsV2Mutation operation.
 */
public class TestDatabricksSqlWarehouseCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestDatabricksSqlWarehouseCredentialsV2>> {

    private static final String OPERATION_NAME = "testDatabricksSqlWarehouseCredentialsV2";

    public TestDatabricksSqlWarehouseCredentialsV2 testDatabricksSqlWarehouseCredentialsV2() {
        Map<String, TestDatabricksSqlWarehouseCredentialsV2> data = getData();
        // Null is returned when the data is absent or when it holds nothing under the operation
        // name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
