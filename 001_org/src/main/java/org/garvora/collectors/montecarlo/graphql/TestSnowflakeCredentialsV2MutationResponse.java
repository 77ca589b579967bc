/*
 * Wraps the GraphQL result of the testSnowflakeCredentialsV2 mutation, whose data maps each
 * response key to a TestSnowflakeCredentialsV2.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestSnowflakeCredentialsV2MutationResponse extends GraphQLResult<Map<String, TestSnowflakeCredentialsV2>> {

    private static final String OPERATION_NAME = "testSnowflakeCredentialsV2";

    public TestSnowflakeCredentialsV2MutationResponse() {
    }

    public TestSnowflakeCredentialsV2 testSnowflakeCredentialsV2() {
        Map<String, TestSnowflakeCredentialsV2> data = getData();
        // Looks up the fixed operation name; returns null if there is no data or no entry under
        // that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
