/*
 * Reads the testBqCredentials entry from the result's data map, returning null if the response
 * carried no data at all.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.Map;

public class TestBqCredentialsMutationResponse extends com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult<Map<String, TestBqCredentials>> {

    private static final String OPERATION_NAME = "testBqCredentials";

    public TestBqCredentials testBqCredentials() {
        Map<String, TestBqCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
