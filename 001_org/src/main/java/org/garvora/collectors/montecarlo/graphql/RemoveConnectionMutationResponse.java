/*
 * Extracts the removeConnection result from a GraphQL reply whose data map is keyed by the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RemoveConnectionMutationResponse extends GraphQLResult<Map<String, RemoveConnectionMutation>> {
    private static final String OPERATION_NAME = "removeConnection";

    public RemoveConnectionMutation removeConnection() {
        Map<String, RemoveConnectionMutation> data = getData();
        // Returns null when data is missing or has no such key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
