/*
 * Extracts the testFivetranCredentials result from the GraphQLResult data map using the operation
 * name as key. It returns null if the map is null or has no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestFivetranCredentialsMutationResponse extends GraphQLResult<Map<String, TestFivetranCredentials>> {

    private static final String OPERATION_NAME = "testFivetranCredentials";

    public TestFivetranCredentials testFivetranCredentials() {
        Map<String, TestFivetranCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
