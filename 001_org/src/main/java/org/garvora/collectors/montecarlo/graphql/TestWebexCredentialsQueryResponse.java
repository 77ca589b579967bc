/*
 * Unwraps the testWebexCredentials query result from a GraphQL response whose data maps operation
 * names to outputs.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestWebexCredentialsQueryResponse extends GraphQLResult<Map<String, WebexTestCredentialsOutput>> {

    private static final String OPERATION_NAME = "testWebexCredentials";

    /**
     * Yields null if data is absent or lacks that key.
     */
    public WebexTestCredentialsOutput testWebexCredentials() {
        Map<String, WebexTestCredentialsOutput> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
