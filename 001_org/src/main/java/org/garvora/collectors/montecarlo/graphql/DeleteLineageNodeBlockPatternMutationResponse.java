/*
 * Typed GraphQL result whose data map is keyed by operation name; the accessor reads the
 * "deleteLineageNodeBlockPattern" entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteLineageNodeBlockPatternMutationResponse extends GraphQLResult<Map<String, DeleteLineageNodeBlockPattern>> {

    private static final String OPERATION_NAME = "deleteLineageNodeBlockPattern";

    public DeleteLineageNodeBlockPattern deleteLineageNodeBlockPattern() {
        Map<String, DeleteLineageNodeBlockPattern> data = getData();
        // Gives null when the response has no data map or when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
