/*
 * Pulls the updateStreamingSystemName result out of the GraphQL response, whose data maps each
 * field name to its value.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateStreamingSystemNameMutationResponse extends GraphQLResult<Map<String, UpdateStreamingSystemNameMutation>> {

    private static final String OPERATION_NAME = "updateStreamingSystemName";

    public UpdateStreamingSystemNameMutation updateStreamingSystemName() {
        Map<String, UpdateStreamingSystemNameMutation> data = getData();
        // Null when the response has no data or no entry for the operation.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
