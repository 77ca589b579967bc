/*
 * Extracts the toggleDataProductMonitoring payload from a GraphQL response. It does so by looking
 * up the fixed operation name in the data map inherited from GraphQLResult.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Root response that maps operation names to corresponding API responses.
 */
public class ToggleDataProductMonitoringMutationResponse extends GraphQLResult<Map<String, ToggleDataProductMonitoring>> {

    private static final String OPERATION_NAME = "toggleDataProductMonitoring";

    public ToggleDataProductMonitoring toggleDataProductMonitoring() {
        Map<String, ToggleDataProductMonitoring> data = getData();
        // Returns null for two cases: when no data arrived and when the map has no
        // "toggleDataProductMonitoring" entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
