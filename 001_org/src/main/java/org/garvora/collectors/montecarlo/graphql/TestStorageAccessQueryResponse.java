/*
 * Wraps a GraphQL result keyed by operation name; testStorageAccess() returns the
 * TestCredentialsV2Response stored under testStorageAccess, or null when no data arrived.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class TestStorageAccessQueryResponse extends GraphQLResult<Map<String, TestCredentialsV2Response>> {

    private static final String OPERATION_NAME = "testStorageAccess";

    public TestCredentialsV2Response testStorageAccess() {
        Map<String, TestCredentialsV2Response> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
