/*
 * Wraps the mutation's response data, a map from field name to result, and reads the
 * createOrUpdateLineageNode entry out of it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateLineageNodeMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateLineageNode>> {

    private static final String OPERATION_NAME = "createOrUpdateLineageNode";

    public CreateOrUpdateLineageNodeMutationResponse() {
    }

    public CreateOrUpdateLineageNode createOrUpdateLineageNode() {
        Map<String, CreateOrUpdateLineageNode> data = getData();
        // Returns null when there is no data or no entry under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
