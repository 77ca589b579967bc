/*
 * Holds the mutation's response data map and returns the createOrUpdateMonitorLabel entry from it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateMonitorLabelMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateMonitorLabel>> {

    private static final String OPERATION_NAME = "createOrUpdateMonitorLabel";

    public CreateOrUpdateMonitorLabelMutationResponse() {
    }

    public CreateOrUpdateMonitorLabel createOrUpdateMonitorLabel() {
        Map<String, CreateOrUpdateMonitorLabel> data = getData();
        // The result is null when data is absent or lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
