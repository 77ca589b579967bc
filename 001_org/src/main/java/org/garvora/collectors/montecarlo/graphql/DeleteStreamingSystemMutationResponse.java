/*
 * Typed wrapper for the deleteStreamingSystem response, whose data is a map keyed by operation
 * name; the accessor returns the entry stored under that name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteStreamingSystemMutationResponse extends GraphQLResult<Map<String, DeleteStreamingSystemMutation>> {

    private static final String OPERATION_NAME = "deleteStreamingSystem";

    /**
     * Returns null if getData() is null or if the map holds no deleteStreamingSystem entry.
     */
    public DeleteStreamingSystemMutation deleteStreamingSystem() { 
        Map<String, DeleteStreamingSystemMutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
