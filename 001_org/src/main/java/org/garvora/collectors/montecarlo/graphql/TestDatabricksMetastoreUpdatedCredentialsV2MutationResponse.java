/*
 * Wraps the GraphQL result of the testDatabricksMetastoreUpdatedCredentialsV2 mutation and exposes
 * its payload, or null when the result holds no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestDatabricksMetastoreUpdatedCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestDatabricksMetastoreUpdatedCredentialsV2Mutation>> {
    private static final String OPERATION_NAME = "testDatabricksMetastoreUpdatedCredentialsV2";

    public TestDatabricksMetastoreUpdatedCredentialsV2Mutation testDatabricksMetastoreUpdatedCredentialsV2() {
        Map<String, TestDatabricksMetastoreUpdatedCredentialsV2Mutation> data = getData();
        // Reads only the entry keyed by OPERATION_NAME; data stored under any other key yields
        // null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
