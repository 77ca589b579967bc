/*
 * Wraps a GraphQL result whose data maps operation names to results, and pulls out the entry
 * stored under testUpdatedCredentialsV2.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestUpdatedCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestUpdatedCredentialsV2Mutation>> {

    private static final String OPERATION_NAME = "testUpdatedCredentialsV2";

    /**
     * Returns null when the response carried no data or had no entry under that key.
     */
    public TestUpdatedCredentialsV2Mutation testUpdatedCredentialsV2() {
        Map<String, TestUpdatedCredentialsV2Mutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
