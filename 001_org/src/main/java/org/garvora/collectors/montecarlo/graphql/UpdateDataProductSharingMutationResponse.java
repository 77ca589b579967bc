/*
 * Typed wrapper over the updateDataProductSharing mutation result, whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateDataProductSharingMutationResponse extends GraphQLResult<Map<String, UpdateDataProductSharing>> {


    private static final String OPERATION_NAME = "updateDataProductSharing";

    public UpdateDataProductSharing updateDataProductSharing() {
        Map<String, UpdateDataProductSharing> data = getData();
        // Null when the response has no data or no entry for that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
