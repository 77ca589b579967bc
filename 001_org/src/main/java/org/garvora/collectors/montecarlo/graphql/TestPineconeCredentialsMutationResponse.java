/*
 * Typed result of the testPineconeCredentials mutation; its inherited data maps each response key
 * to a TestPineconeCredentials.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class TestPineconeCredentialsMutationResponse extends GraphQLResult<Map<String, TestPineconeCredentials>> {

    private static final String OPERATION_NAME = "testPineconeCredentials";

    public TestPineconeCredentialsMutationResponse() {
        super();
    }

    public TestPineconeCredentials testPineconeCredentials() {
        Map<String, TestPineconeCredentials> data = getData();
        // Returns null both when no data came back and when the map has no entry under that name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
