/*
 * Wraps the GraphQL result of the testConfluentKafkaCredentials mutation, whose data maps field
 * names to result objects.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestConfluentKafkaCredentialsMutationResponse extends GraphQLResult<Map<String, TestConfluentKafkaCredentials>> {

    private static final String OPERATION_NAME = "testConfluentKafkaCredentials";

    /**
     * Returns null when data is absent or has no entry under the operation name.
     */
    public TestConfluentKafkaCredentials testConfluentKafkaCredentials() {
        Map<String, TestConfluentKafkaCredentials> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
