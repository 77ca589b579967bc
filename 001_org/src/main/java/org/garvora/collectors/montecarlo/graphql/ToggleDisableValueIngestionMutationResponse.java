/*
 * Holds the response to a toggleDisableValueIngestion mutation. The payload is looked up in the
 * inherited data map under that operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Root response that maps operation names to corresponding API responses.
 */
public class ToggleDisableValueIngestionMutationResponse extends GraphQLResult<Map<String, ToggleDisableValueIngestion>> {

    private static final String OPERATION_NAME = "toggleDisableValueIngestion";

    public ToggleDisableValueIngestion toggleDisableValueIngestion() {
        Map<String, ToggleDisableValueIngestion> data = getData();
        // Returns null when data is null, as happens on a failed request, or when the key is
        // absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
