/*
 * Wraps a GraphQL result and reads the getIncidentsFilters list from its data map by that fixed
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetIncidentsFiltersQueryResponse extends GraphQLResult<Map<String, List<IncidentsFilter>>> {

    private static final String OPERATION_NAME = "getIncidentsFilters";

    public GetIncidentsFiltersQueryResponse() {
    }

    public List<IncidentsFilter> getIncidentsFilters() {
        Map<String, List<IncidentsFilter>> data = getData();
        // Gives null rather than an empty list when data is missing or lacks the key, so callers
        // must check for null before iterating.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
