/*
 * Unwraps a getTableStats GraphQL result, returning the TableStatsConnection under that key, or
 * null when data or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetTableStatsQueryResponse extends GraphQLResult<Map<String, TableStatsConnection>> {

    private static final String OPERATION_NAME = "getTableStats";

    public TableStatsConnection getTableStats() {
        Map<String, TableStatsConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
