/*
 * Wraps a GraphQL response for addStreamingConnection and pulls that entry out of the response
 * data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class AddStreamingConnectionMutationResponse extends GraphQLResult<Map<String, AddStreamingConnectionMutation>> {
    private static final String OPERATION_NAME = "addStreamingConnection";

    // Convenience method for getting typed `data`
    public AddStreamingConnectionMutation addStreamingConnection() {
        Map<String, AddStreamingConnectionMutation> data = getData();
        // Returns null when data is missing or has no such key.
        return data != null ? data.get("addStreamingConnection") : null;
    }

}
