package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Queries for a paginated list of monitors for the current user's account
 */

public class GetMonitorsByTypeQueryResponse extends GraphQLResult<Map<String, MetricMonitoringConnection>> {

    private static final String OPERATION_NAME = "getMonitorsByType";

    /**
     * Looks up the result under the operation name. Returns null when the response has no data or
     * lacks that key.
     */
    public MetricMonitoringConnection getMonitorsByType() {
        Map<String, MetricMonitoringConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
