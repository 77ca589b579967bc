/*
 * Returns the testExistingConnectionV2 entry from GraphQLResult data, keyed by operation name. The
 * result is null when no data came back or that key is not present.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestExistingConnectionV2QueryResponse extends GraphQLResult<Map<String, TestCredentialsV2Response>> {

    private static final String OPERATION_NAME = "testExistingConnectionV2";

    public TestCredentialsV2Response testExistingConnectionV2() {
        Map<String, TestCredentialsV2Response> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
