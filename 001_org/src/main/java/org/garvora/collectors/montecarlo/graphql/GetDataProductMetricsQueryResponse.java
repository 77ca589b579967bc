/*
 * Gives typed access to a getDataProductMetrics result: the getter reads the list stored under the
 * operation name in the data map and returns null when the data or that key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetDataProductMetricsQueryResponse extends GraphQLResult<Map<String, List<DataProductMetricData>>> {
    private static final String OPERATION_NAME = "getDataProductMetrics";

    public List<DataProductMetricData> getDataProductMetrics() {
        var data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
