/*
 * Typed result of the getPiiFilterMetrics query, whose data maps the operation name to a list of
 * filter metric outputs.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetPiiFilterMetricsQueryResponse extends GraphQLResult<Map<String, List<PiiFilterMetricOutput>>> {

    private final static String OPERATION_NAME = "getPiiFilterMetrics";

    public List<PiiFilterMetricOutput> getPiiFilterMetrics() {
        Map<String, List<PiiFilterMetricOutput>> data = getData();
        // Null when the response has no data or lacks a getPiiFilterMetrics key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
