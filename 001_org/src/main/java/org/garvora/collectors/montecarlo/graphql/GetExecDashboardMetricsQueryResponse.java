/*
 * Exposes the getExecDashboardMetrics result, a list of ExecDashboardMetric, from the response's
 * data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * A class representing the response of the GraphQL operation "getExecDashboardMetrics"
 */
@SuppressWarnings("unused")
public class GetExecDashboardMetricsQueryResponse extends GraphQLResult<Map<String, List<ExecDashboardMetric>>> {

    private static final String OPERATION_NAME = "getExecDashboardMetrics";

    public List<ExecDashboardMetric> getExecDashboardMetrics() {
        Map<String, List<ExecDashboardMetric>> data = getData();
        // Null when data is missing or lacks the operation-name key; an empty list in the data
        // comes back as that empty list, not as null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
