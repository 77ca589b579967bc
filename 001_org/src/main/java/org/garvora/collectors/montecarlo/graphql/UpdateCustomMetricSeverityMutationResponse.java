/*
 * Typed wrapper over the updateCustomMetricSeverity mutation result, whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateCustomMetricSeverityMutationResponse extends GraphQLResult<Map<String, UpdateCustomMetricSeverity>> {


    private static final String OPERATION_NAME = "updateCustomMetricSeverity";

    public UpdateCustomMetricSeverity updateCustomMetricSeverity() {
        Map<String, UpdateCustomMetricSeverity> data = getData();
        // Null when the response carried no data or the map has no entry under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
