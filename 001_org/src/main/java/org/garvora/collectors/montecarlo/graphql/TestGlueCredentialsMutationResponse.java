/*
 * Reads the testGlueCredentials result from GraphQLResult data under the operation-name key. It
 * gives null when the data map is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestGlueCredentialsMutationResponse extends GraphQLResult<Map<String, TestGlueCredentials>> {

    private static final String OPERATION_NAME = "testGlueCredentials";

    public TestGlueCredentials testGlueCredentials() {
        Map<String, TestGlueCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
