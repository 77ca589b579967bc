/*
 * Unwraps a getTableStatsV2 GraphQL result, returning the TableStatsV2 under that key, or null
 * when data or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableStatsV2QueryResponse extends GraphQLResult<Map<String, TableStatsV2>> {

    private static final String OPERATION_NAME = "getTableStatsV2";

    public TableStatsV2 getTableStatsV2() {
        Map<String, TableStatsV2> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
