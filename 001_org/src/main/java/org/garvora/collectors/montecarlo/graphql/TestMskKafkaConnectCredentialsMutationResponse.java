/*
 * Extracts the testMskKafkaConnectCredentials payload from a GraphQL mutation result.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response object for GraphQL operation testMskKafkaConnectCredentials
 */
public class TestMskKafkaConnectCredentialsMutationResponse extends GraphQLResult<Map<String, TestMskKafkaConnectCredentials>> {

    private static final String OPERATION_NAME = "testMskKafkaConnectCredentials";

    public TestMskKafkaConnectCredentials testMskKafkaConnectCredentials() {
        Map<String, TestMskKafkaConnectCredentials> data = getData();
        // Returns null if the result has no data map or no entry keyed by the operation name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
