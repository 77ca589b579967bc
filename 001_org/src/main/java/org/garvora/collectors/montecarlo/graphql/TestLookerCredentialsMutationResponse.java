/*
 * Unwraps the credentials-test mutation result from a GraphQL response by looking up the operation
 * name in the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestLookerCredentialsMutationResponse extends GraphQLResult<Map<String, TestLookerCredentials>> {

    private final static String OPERATION_NAME = "testLookerCredentials";

    
    public TestLookerCredentials testLookerCredentials() {
        Map<String, TestLookerCredentials> data = getData();
        // Null data or no entry under that name gives null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
