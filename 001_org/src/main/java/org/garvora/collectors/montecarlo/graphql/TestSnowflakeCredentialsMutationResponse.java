/*
 * Wraps the GraphQL result of the testSnowflakeCredentials mutation, whose data maps each response
 * key to a TestSnowflakeCredentials.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestSnowflakeCredentialsMutationResponse extends GraphQLResult<Map<String, TestSnowflakeCredentials>> {

    private static final String OPERATION_NAME = "testSnowflakeCredentials";

    public TestSnowflakeCredentialsMutationResponse() {
    }

    public TestSnowflakeCredentials testSnowflakeCredentials() {
        Map<String, TestSnowflakeCredentials> data = getData();
        // Returns null when there is no data or no entry under the operation name, for example
        // when the request was sent under another alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
