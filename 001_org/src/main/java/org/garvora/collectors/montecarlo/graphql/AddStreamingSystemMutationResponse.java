/*
 * Wraps a GraphQL response for addStreamingSystem and extracts that entry from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class AddStreamingSystemMutationResponse extends GraphQLResult<Map<String, AddStreamingSystemMutation>> {
    private static final String OPERATION_NAME = "addStreamingSystem";

    // Convenience method for getting typed `data`
    public AddStreamingSystemMutation addStreamingSystem() {
        Map<String, AddStreamingSystemMutation> data = getData();
        // Null if data is absent or lacks the key.
        return data != null ? data.get("addStreamingSystem") : null;
    }

}
