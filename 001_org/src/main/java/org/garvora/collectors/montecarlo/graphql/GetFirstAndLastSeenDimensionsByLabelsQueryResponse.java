/*
 * Reads the list of dimension label lists from a GraphQL result keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetFirstAndLastSeenDimensionsByLabelsQueryResponse extends GraphQLResult<Map<String, List<DimensionLabelList>>> {

    private final static String OPERATION_NAME = "getFirstAndLastSeenDimensionsByLabels";

    public List<DimensionLabelList> getFirstAndLastSeenDimensionsByLabels() {
        Map<String, List<DimensionLabelList>> data = getData();
        // Gives null when the result has no data or no entry under this name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
