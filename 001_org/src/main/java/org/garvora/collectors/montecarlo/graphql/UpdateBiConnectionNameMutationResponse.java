/*
 * Wraps the updateBiConnectionName mutation response, exposing the payload stored under the
 * operation name in the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateBiConnectionNameMutationResponse extends GraphQLResult<Map<String, UpdateBiConnectionNameMutation>> {
    private static final String OPERATION_NAME = "updateBiConnectionName";


    /**
     * Yields null when the response has no data or no matching entry.
     */
    public UpdateBiConnectionNameMutation updateBiConnectionName() {
        Map<String, UpdateBiConnectionNameMutation> data = getData();
        if (data != null) {
            return data.get(OPERATION_NAME);
        }
        return null;
    }
}
