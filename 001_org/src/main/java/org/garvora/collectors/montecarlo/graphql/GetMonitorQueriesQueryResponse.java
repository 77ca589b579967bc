/*
 * Wraps a getMonitorQueries result and reads its MonitorQueries from the data map under the key
 * getMonitorQueries.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("all")
public class GetMonitorQueriesQueryResponse extends GraphQLResult<Map<String, MonitorQueries>> {

    private static final String OPERATION_NAME = "getMonitorQueries";

    public MonitorQueries getMonitorQueries() {
        Map<String, MonitorQueries> data = getData();
        // Null when the data map or the entry is missing.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
