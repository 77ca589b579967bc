/*
 * Reads the getCustomFieldMetrics result from a GraphQL response by looking it up in the data map
 * under the operation name, returning null when the data is absent or has no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomFieldMetricsQueryResponse extends GraphQLResult<Map<String, CustomFieldMetricConnection>> {

    private static final String OPERATION_NAME = "getCustomFieldMetrics";

    public CustomFieldMetricConnection getCustomFieldMetrics() {
        Map<String, CustomFieldMetricConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
