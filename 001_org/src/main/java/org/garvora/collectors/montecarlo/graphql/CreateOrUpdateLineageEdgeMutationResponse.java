/*
 * Reads the edge result of the createOrUpdateLineageEdge mutation out of a GraphQL response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateLineageEdgeMutationResponse
        extends GraphQLResult<Map<String, CreateOrUpdateLineageEdge>> {

    private static final String OPERATION_NAME = "createOrUpdateLineageEdge";

    public CreateOrUpdateLineageEdge createOrUpdateLineageEdge() {
        var data = getData();
        // Null when the response carried no data. The lookup uses the operation name, not any
        // request alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
