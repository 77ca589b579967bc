/*
 * Wraps the GraphQL result of the testConfluentKafkaConnectCredentials mutation, whose data maps
 * field names to result objects.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestConfluentKafkaConnectCredentialsMutationResponse extends GraphQLResult<Map<String, TestConfluentKafkaConnectCredentials>> {

    private static final String OPERATION_NAME = "testConfluentKafkaConnectCredentials";

    /**
     * Returns null if the result carries no data or if the data has no entry under the operation
     * name.
     */
    public TestConfluentKafkaConnectCredentials testConfluentKafkaConnectCredentials() {
        Map<String, TestConfluentKafkaConnectCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
