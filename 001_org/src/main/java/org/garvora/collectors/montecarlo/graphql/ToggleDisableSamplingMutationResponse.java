/*
 * Wraps the reply to a toggleDisableSampling mutation. The accessor fetches the payload stored in
 * the inherited data map under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Root response that maps operation names to corresponding API responses.
 */
public class ToggleDisableSamplingMutationResponse extends GraphQLResult<Map<String, ToggleDisableSampling>> {

    private static final String OPERATION_NAME = "toggleDisableSampling";

    public ToggleDisableSampling toggleDisableSampling() {
        Map<String, ToggleDisableSampling> data = getData();
        // Yields null if data is missing or no entry is keyed "toggleDisableSampling".
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
