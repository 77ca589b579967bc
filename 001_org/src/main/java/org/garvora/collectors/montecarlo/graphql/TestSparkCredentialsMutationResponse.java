/*
 * Wraps a GraphQL result whose data map is keyed by operation name, and pulls out the
 * TestSparkCredentials stored under testSparkCredentials.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestSparkCredentialsMutationResponse extends GraphQLResult<Map<String, TestSparkCredentials>> {

    private static final String OPERATION_NAME = "testSparkCredentials";

    public TestSparkCredentials testSparkCredentials() {
        Map<String, TestSparkCredentials> data = getData();
        // Gives null when the response carried no data map, and also when the map has no entry for
        // that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
