/*
 * Unwraps a getAggregatedQueries response: the data map is keyed by field name, and
 * getAggregatedQueries() returns the AggregatedQueryResults under "getAggregatedQueries", or null
 * when the data is null or that key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Operation: getAggregatedQueries
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAggregatedQueriesQueryResponse extends GraphQLResult<Map<String, AggregatedQueryResults>> {

    private static final String OPERATION_NAME = "getAggregatedQueries";

    /**
     * @return Result of the query
     */
    public AggregatedQueryResults getAggregatedQueries() {
        Map<String, AggregatedQueryResults> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
