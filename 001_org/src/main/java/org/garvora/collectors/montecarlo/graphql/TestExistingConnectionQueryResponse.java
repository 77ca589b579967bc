/*
 * Looks up the testExistingConnection entry in the GraphQLResult data map by operation name. It
 * returns null when the map is null or the entry is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class TestExistingConnectionQueryResponse extends GraphQLResult<Map<String, TestConnectionResponse>> {

    private static final String OPERATION_NAME = "testExistingConnection";

    public TestConnectionResponse testExistingConnection() {
        Map<String, TestConnectionResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
