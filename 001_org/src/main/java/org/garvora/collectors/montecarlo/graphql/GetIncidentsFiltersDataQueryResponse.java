/*
 * Wraps a GraphQL result whose data holds lists of IncidentsFilterData by field name, and reads
 * the getIncidentsFiltersData list from it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetIncidentsFiltersDataQueryResponse extends GraphQLResult<Map<String, List<IncidentsFilterData>>> {

    private static final String OPERATION_NAME = "getIncidentsFiltersData";

    public GetIncidentsFiltersDataQueryResponse() {
    }

    public List<IncidentsFilterData> getIncidentsFiltersData() {
        Map<String, List<IncidentsFilterData>> data = getData();
        // Null when data is absent or lacks the key, so this getter alone cannot tell those two
        // cases apart.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
