/*
 * Wraps the GraphQL result of testSelfHostedKafkaCredentials, whose data is keyed by response
 * name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestSelfHostedKafkaCredentialsMutationResponse extends GraphQLResult<Map<String, TestSelfHostedKafkaCredentials>> {

    private static final String OPERATION_NAME = "testSelfHostedKafkaCredentials";

    /**
     * Explicit getter for testSelfHostedKafkaCredentials field.
     */
    public TestSelfHostedKafkaCredentials testSelfHostedKafkaCredentials() {
        Map<String, TestSelfHostedKafkaCredentials> data = getData();
        // Gives null when the data is missing or has no entry under the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
