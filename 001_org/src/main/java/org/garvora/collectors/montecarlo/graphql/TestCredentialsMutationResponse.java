/*
 * Reads the testCredentials result from a GraphQL response whose data maps operation names to
 * payloads.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class TestCredentialsMutationResponse extends GraphQLResult<Map<String, TestCredentialsMutation>> {

    private static final String OPERATION_NAME = "testCredentials";

	public TestCredentialsMutation testCredentials() {
        Map<String, TestCredentialsMutation> data = getData();
        // Returns null when the response had no data at all or lacked the testCredentials key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
