/*
 * Returns the UpdateMonitorLabels value stored under the operation-name key of the GraphQLResult
 * data map. It returns null when data is null or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateMonitorLabelsMutationResponse extends GraphQLResult<Map<String, UpdateMonitorLabels>> {

    private static final String OPERATION_NAME = "updateMonitorLabels";

    public UpdateMonitorLabels updateMonitorLabels() {
        Map<String, UpdateMonitorLabels> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
