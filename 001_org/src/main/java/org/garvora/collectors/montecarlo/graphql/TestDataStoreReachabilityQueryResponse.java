/*
 * Extracts the testDataStoreReachability result from a GraphQL response whose data maps operation
 * names to TestCredentialsV2Response payloads.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class TestDataStoreReachabilityQueryResponse extends GraphQLResult<Map<String, TestCredentialsV2Response>> {

    private static final String OPERATION_NAME = "testDataStoreReachability";

	public TestCredentialsV2Response testDataStoreReachability() {
        Map<String, TestCredentialsV2Response> data = getData();
        // Yields null if the response carried no data or no entry under testDataStoreReachability.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
