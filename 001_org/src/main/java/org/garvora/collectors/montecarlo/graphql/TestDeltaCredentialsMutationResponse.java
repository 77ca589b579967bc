/*
 * Pulls the testDeltaCredentials result out of the GraphQLResult data map by operation name. It
 * yields null if the data map is null or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestDeltaCredentialsMutationResponse extends GraphQLResult<Map<String, TestDatabricksCredentials>> {

    private static final String OPERATION_NAME = "testDeltaCredentials";

    public TestDatabricksCredentials testDeltaCredentials() {
        Map<String, TestDatabricksCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
