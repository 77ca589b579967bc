package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * This class is used if you want to get json response for deleteLineageNode query.
 */
@SuppressWarnings("unchecked")
public class DeleteLineageNodeMutationResponse extends GraphQLResult<Map<String, DeleteLineageNode>> {

    /**
     * Key under which the mutation's result sits in the response data map; it must match the
     * operation name exactly or the getter returns null.
     */
    private static final String OPERATION_NAME = "deleteLineageNode";

    /**
     * Returns the deleteLineageNode entry of the response data, or null if there is no data.
     * The request should use {@link DeleteLineageNodeResponseProjection#toString()} as its projection.
     */
    public DeleteLineageNode deleteLineageNode() {
        // The unchecked cast relies on the generic type declared on the class.
        Map<String, DeleteLineageNode> data = (Map<String, DeleteLineageNode>) getData();
        // Null data (for example a response carrying only errors) yields null rather than an
        // exception.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
