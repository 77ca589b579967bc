/*
 * Gives typed access to a toggleDisableValueSamplingWhenTesting mutation result. The accessor
 * finds the payload in the inherited data map under the operation-name key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Root response that maps operation names to corresponding API responses.
 */
public class ToggleDisableValueSamplingWhenTestingMutationResponse extends GraphQLResult<Map<String, ToggleDisableValueSamplingWhenTesting>> {

    private static final String OPERATION_NAME = "toggleDisableValueSamplingWhenTesting";

    public ToggleDisableValueSamplingWhenTesting toggleDisableValueSamplingWhenTesting() {
        Map<String, ToggleDisableValueSamplingWhenTesting> data = getData();
        // Returns null when the response has no data or holds nothing under
        // "toggleDisableValueSamplingWhenTesting". A null payload therefore cannot tell those two
        // cases apart.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
