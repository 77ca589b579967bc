/*
 * Reads the typed credentials-test result from a GraphQL response, where data maps each result key
 * to its object and the accessor picks the entry named after the operation.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestHiveCredentialsMutationResponse extends GraphQLResult<Map<String, TestHiveCredentials>> {

    private final static String OPERATION_NAME = "testHiveCredentials";

    
    public TestHiveCredentials testHiveCredentials() {
        Map<String, TestHiveCredentials> data = getData();
        // Returns null when the response carried no data or no entry under that name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
