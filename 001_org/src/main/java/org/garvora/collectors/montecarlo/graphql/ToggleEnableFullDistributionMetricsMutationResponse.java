/*
 * Reads a toggleEnableFullDistributionMetrics result. The payload type is
 * ToggleFullDistributionMetrics, but the data-map key is the longer operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Root response that maps operation names to corresponding API responses.
 */
public class ToggleEnableFullDistributionMetricsMutationResponse extends GraphQLResult<Map<String, ToggleFullDistributionMetrics>> {

    private static final String OPERATION_NAME = "toggleEnableFullDistributionMetrics";

    public ToggleFullDistributionMetrics toggleEnableFullDistributionMetrics() {
        Map<String, ToggleFullDistributionMetrics> data = getData();
        // Returns null if there is no data or no entry under
        // "toggleEnableFullDistributionMetrics".
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
