/*
 * Extracts the getQueryLogs response object from a GraphQL result whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryLogsQueryResponse extends GraphQLResult<Map<String, QueryLogsResponseType>> {

    private static final String OPERATION_NAME = "getQueryLogs";

    public QueryLogsResponseType getQueryLogs() {
        Map<String, QueryLogsResponseType> data = getData();
        // Returns null if data is absent or lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
