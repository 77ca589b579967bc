/*
 * Pulls the testMskKafkaCredentials result out of a GraphQL response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response object for GraphQL operation testMskKafkaCredentials
 */
public class TestMskKafkaCredentialsMutationResponse extends GraphQLResult<Map<String, TestMskKafkaCredentials>> {

    private static final String OPERATION_NAME = "testMskKafkaCredentials";

    public TestMskKafkaCredentials testMskKafkaCredentials() {
        Map<String, TestMskKafkaCredentials> data = getData();
        // A missing data map and a missing operation-name entry both yield null, so callers cannot
        // tell the two apart here.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
