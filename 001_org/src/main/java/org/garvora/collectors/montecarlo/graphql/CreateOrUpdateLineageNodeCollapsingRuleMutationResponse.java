/*
 * Pulls the collapsing-rule result of the createOrUpdateLineageNodeCollapsingRule mutation out of
 * a GraphQL response.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class CreateOrUpdateLineageNodeCollapsingRuleMutationResponse
        extends GraphQLResult<Map<String, CreateOrUpdateLineageNodeCollapsingRule>> {

    private static final String OPERATION_NAME = "createOrUpdateLineageNodeCollapsingRule";

    public CreateOrUpdateLineageNodeCollapsingRule createOrUpdateLineageNodeCollapsingRule() {
        var data = getData();
        // Returns null when data or the key is missing. A GraphQL response keys an aliased field
        // by its alias, so this lookup by operation name misses it.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
