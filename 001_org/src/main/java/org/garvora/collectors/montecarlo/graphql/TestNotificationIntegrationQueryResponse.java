/*
 * Reads the Boolean testNotificationIntegration result from a GraphQL response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response object for GraphQL operation testNotificationIntegration
 */
public class TestNotificationIntegrationQueryResponse extends GraphQLResult<Map<String, Boolean>> {

    private static final String OPERATION_NAME = "testNotificationIntegration";

    public Boolean testNotificationIntegration() {
        Map<String, Boolean> data = getData();
        // Null means either no data or no entry under the operation name, so unboxing the result
        // directly to boolean would throw.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
