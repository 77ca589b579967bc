/*
 * Wraps a getEventTypeSummary result and reads its EventTypeSummary from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetEventTypeSummaryQueryResponse extends GraphQLResult<Map<String, EventTypeSummary>> {

    private static final String OPERATION_NAME = "getEventTypeSummary";

    
    /**
     * Returns null both when the data is missing and when nothing is stored under the operation
     * name.
     */
    public EventTypeSummary getEventTypeSummary() {
        Map<String, EventTypeSummary> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
