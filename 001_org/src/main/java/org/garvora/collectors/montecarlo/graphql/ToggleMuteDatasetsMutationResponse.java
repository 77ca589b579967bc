/*
 * Typed view of a mutation result whose data map is keyed by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ToggleMuteDatasetsMutationResponse extends GraphQLResult<Map<String, ToggleMuteDatasetsPayload>> {

    private static final String OPERATION_NAME = "toggleMuteDatasets";

    /**
     * Gives null when data is absent or lacks a toggleMuteDatasets key, for instance under an
     * alias.
     */
    public ToggleMuteDatasetsPayload toggleMuteDatasets() {
        Map<String, ToggleMuteDatasetsPayload> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
