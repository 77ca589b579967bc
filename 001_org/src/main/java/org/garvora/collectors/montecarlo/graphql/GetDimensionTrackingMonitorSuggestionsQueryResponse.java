/*
 * Unwraps the DimensionTrackingSuggestionsConnection stored in the response data under the
 * operation name "getDimensionTrackingMonitorSuggestions". The getter yields null when no data
 * arrived or the key is absent, so callers must null-check before using it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDimensionTrackingMonitorSuggestionsQueryResponse
        extends GraphQLResult<Map<String, DimensionTrackingSuggestionsConnection>> {

    private static final String OPERATION_NAME = "getDimensionTrackingMonitorSuggestions";

    public GetDimensionTrackingMonitorSuggestionsQueryResponse() {
    }

    public DimensionTrackingSuggestionsConnection getDimensionTrackingMonitorSuggestions() {
        Map<String, DimensionTrackingSuggestionsConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
