/*
 * Pulls the WhereConditionSegments list stored under the getSegmentedWhereConditionLabels key out
 * of a GraphQL result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetSegmentedWhereConditionLabelsQueryResponse extends GraphQLResult<Map<String, List<WhereConditionSegments>>> {

    private static final String OPERATION_NAME = "getSegmentedWhereConditionLabels";

    public List<WhereConditionSegments> getSegmentedWhereConditionLabels() {
        Map<String, List<WhereConditionSegments>> data = getData();
        // Null data and a missing key both give null, so callers must check before iterating.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
