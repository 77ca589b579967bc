/*
 * Wraps the testSelfHostedCredentials mutation result and reads the data entry stored under the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestSelfHostedCredentialsMutationResponse 
    extends GraphQLResult<Map<String, TestSelfHostedCredentials>> {

    private static final String OPERATION_NAME = "testSelfHostedCredentials";

    public TestSelfHostedCredentials testSelfHostedCredentials() {
        Map<String, TestSelfHostedCredentials> data = getData();
        if (data != null) {
            // An aliased request has its result keyed by the alias, so this returns null for it,
            // just as it does when the data map is missing.
            return data.get(OPERATION_NAME);
        } else {
            return null;
        }
    }
}
