/*
 * Wraps the GraphQL result of testSelfHostedKafkaConnectCredentials, whose data maps each response
 * key to a result object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestSelfHostedKafkaConnectCredentialsMutationResponse extends GraphQLResult<Map<String, TestSelfHostedKafkaConnectCredentials>> {

    private static final String OPERATION_NAME = "testSelfHostedKafkaConnectCredentials";

    /**
     * Explicit getter for testSelfHostedKafkaConnectCredentials field.
     */
    public TestSelfHostedKafkaConnectCredentials testSelfHostedKafkaConnectCredentials() {
        Map<String, TestSelfHostedKafkaConnectCredentials> data = getData();
        // Returns null when there is no data or no entry under the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
