/*
 * Wraps a GraphQL response for addMonitorsLabels; its accessor reads that key from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class AddMonitorsLabelsMutationResponse extends GraphQLResult<Map<String, AddMonitorsLabels>> {
    private static final String OPERATION_NAME = "addMonitorsLabels";

    // Convenience method for getting typed `data`
    public AddMonitorsLabels addMonitorsLabels() {
        Map<String, AddMonitorsLabels> data = getData();
        // Yields null if data is absent or lacks the key.
        return data != null ? data.get("addMonitorsLabels") : null;
    }

}
