/*
 * Typed result of the testPrestoCredentials mutation; its inherited data maps each response key to
 * a TestPrestoCredentials.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class TestPrestoCredentialsMutationResponse extends GraphQLResult<Map<String, TestPrestoCredentials>> {

    private static final String OPERATION_NAME = "testPrestoCredentials";

    public TestPrestoCredentialsMutationResponse() {
        super();
    }

    public TestPrestoCredentials testPrestoCredentials() {
        Map<String, TestPrestoCredentials> data = getData();
        // Returns null if no data came back or if no entry exists under "testPrestoCredentials".
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
