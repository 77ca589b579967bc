/*
 * Typed wrapper for the deleteStreamingCluster response, whose data is a map keyed by operation
 * name; the accessor pulls this operation's entry out of it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteStreamingClusterMutationResponse extends GraphQLResult<Map<String, DeleteStreamingClusterMutation>> {

    private static final String OPERATION_NAME = "deleteStreamingCluster";

    /**
     * Null is returned both for missing data and for a data map without the deleteStreamingCluster
     * key.
     */
    public DeleteStreamingClusterMutation deleteStreamingCluster() { 
        Map<String, DeleteStreamingClusterMutation> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
