/*
 * Extracts the updateMonitorName result from the GraphQLResult data map by the operation name. It
 * yields null if data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class UpdateMonitorNameMutationResponse extends GraphQLResult<Map<String, UpdateMonitorName>> {

    private static final String OPERATION_NAME = "updateMonitorName";

    public UpdateMonitorName updateMonitorName() {
        Map<String, UpdateMonitorName> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
