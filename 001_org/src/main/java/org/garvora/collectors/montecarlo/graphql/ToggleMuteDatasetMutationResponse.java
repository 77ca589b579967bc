/*
 * Typed view of a mutation result keyed by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ToggleMuteDatasetMutationResponse extends GraphQLResult<Map<String, ToggleMuteDatasetPayload>> {

    private static final String OPERATION_NAME = "toggleMuteDataset";

    /**
     * Yields null when data is missing or has no toggleMuteDataset entry, as happens if the field
     * was aliased.
     */
    public ToggleMuteDatasetPayload toggleMuteDataset() {
        Map<String, ToggleMuteDatasetPayload> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
