/*
 * Typed GraphQL result whose data map is keyed by operation name; the accessor reads the
 * "deleteLineageNodeCollapsingRule" entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteLineageNodeCollapsingRuleMutationResponse extends GraphQLResult<Map<String, DeleteLineageNodeCollapsingRule>> {

    private static final String OPERATION_NAME = "deleteLineageNodeCollapsingRule";

    public DeleteLineageNodeCollapsingRule deleteLineageNodeCollapsingRule() {
        Map<String, DeleteLineageNodeCollapsingRule> data = getData();
        // Gives null when the response has no data map or when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
