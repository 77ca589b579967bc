package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Represents remote GraphQL Query "retrieveComparisonWidgetData" result
 */
public class RetrieveComparisonWidgetDataQueryResponse extends GraphQLResult<Map<String, DataResponseType>> {

    private static final String OPERATION_NAME = "retrieveComparisonWidgetData";

    /**
     * Returns the field value of the operation from the response data
     *
     * @return The field value from dynamic query
     */
    public DataResponseType retrieveComparisonWidgetData() {
        Map<String, DataResponseType> data = getData();
        // Yields null when data is absent or has no "retrieveComparisonWidgetData" key, so callers
        // must check.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
