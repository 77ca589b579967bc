/*
 * Wraps the GraphQL result of the testBqCredentialsV2 mutation, whose data maps field names to
 * results.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestBqCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestBqCredentialsV2>> {

    private static final String OPERATION_NAME = "testBqCredentialsV2";

    /**
     * Returns null when there is no data or when the data has no entry under the operation name.
     */
    public TestBqCredentialsV2 testBqCredentialsV2() {
        Map<String, TestBqCredentialsV2> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
