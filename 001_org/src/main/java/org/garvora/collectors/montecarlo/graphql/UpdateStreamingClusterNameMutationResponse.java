/*
 * Pulls the updateStreamingClusterName result out of the GraphQL response, whose data maps each
 * field name to its value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateStreamingClusterNameMutationResponse extends GraphQLResult<Map<String, UpdateStreamingClusterNameMutation>> {

    private static final String OPERATION_NAME = "updateStreamingClusterName";

    public UpdateStreamingClusterNameMutation updateStreamingClusterName() {
        Map<String, UpdateStreamingClusterNameMutation> data = getData();
        // Null when the response has no data or no entry for the operation.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
