/*
 * Reads the summary stats stored under getDataExplorerTableSummaryStats in the GraphQL data map,
 * returning null when that map is null or lacks the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDataExplorerTableSummaryStatsQueryResponse extends GraphQLResult<Map<String, TableSummaryStatsType>> {

    private static final String OPERATION_NAME = "getDataExplorerTableSummaryStats";

    public TableSummaryStatsType getDataExplorerTableSummaryStats() {
        Map<String, TableSummaryStatsType> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
