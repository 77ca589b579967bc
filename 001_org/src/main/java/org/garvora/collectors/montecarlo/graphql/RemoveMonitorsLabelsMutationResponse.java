/*
 * Pulls the removeMonitorsLabels result from a GraphQL reply whose data map is keyed by the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class RemoveMonitorsLabelsMutationResponse extends GraphQLResult<Map<String, RemoveMonitorsLabels>> {
    private static final String OPERATION_NAME = "removeMonitorsLabels";

    public RemoveMonitorsLabels removeMonitorsLabels() {
        Map<String, RemoveMonitorsLabels> data = getData();
        // Returns null if data is absent or lacks that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
