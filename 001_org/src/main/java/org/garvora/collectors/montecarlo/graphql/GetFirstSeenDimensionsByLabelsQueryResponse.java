/*
 * Extracts the list of first-seen dimension labels from a GraphQL result keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetFirstSeenDimensionsByLabelsQueryResponse extends GraphQLResult<Map<String, List<DimensionLabel>>> {

    private final static String OPERATION_NAME = "getFirstSeenDimensionsByLabels";

    public List<DimensionLabel> getFirstSeenDimensionsByLabels() {
        Map<String, List<DimensionLabel>> data = getData();
        // Null data and an absent entry both come back as null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
