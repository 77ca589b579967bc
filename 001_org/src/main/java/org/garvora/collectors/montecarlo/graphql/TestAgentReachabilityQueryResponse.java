/*
 * Wraps the result of the testAgentReachability query; the accessor reads that key from the
 * response data map and returns null when the response has no data or lacks the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestAgentReachabilityQueryResponse extends GraphQLResult<Map<String, TestCredentialsV2Response>> {

    private static final String OPERATION_NAME = "testAgentReachability";

    public TestAgentReachabilityQueryResponse() {
        super();
    }

    public TestCredentialsV2Response testAgentReachability() {
        Map<String, TestCredentialsV2Response> data = getData();
        return data != null ? data.get("testAgentReachability") : null;
    }
}
