/*
 * Wraps the GraphQL result of the testDatabricksMetastoreSqlWarehouseCredentialsV2 mutation and
 * exposes its payload, returning null when the result has no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestDatabricksMetastoreSqlWarehouseCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestDatabricksMetastoreSqlWarehouseCredentialsV2>> {
    private static final String OPERATION_NAME = "testDatabricksMetastoreSqlWarehouseCredentialsV2";

    public TestDatabricksMetastoreSqlWarehouseCredentialsV2 testDatabricksMetastoreSqlWarehouseCredentialsV2() {
        Map<String, TestDatabricksMetastoreSqlWarehouseCredentialsV2> data = getData();
        // Only the entry whose key equals OPERATION_NAME is read, so data stored under any other
        // key yields null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
