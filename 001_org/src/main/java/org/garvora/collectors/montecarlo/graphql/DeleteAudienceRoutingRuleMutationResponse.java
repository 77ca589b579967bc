/*
 * Reads the deleteAudienceRoutingRule result from a GraphQL response whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteAudienceRoutingRuleMutationResponse
    extends GraphQLResult<Map<String, DeleteAudienceRoutingRule>>
{

    private static final String OPERATION_NAME = "deleteAudienceRoutingRule";

    /**
     * Deletes routing rule
     * @return result data if retrieved successfully, otherwise null
     */
    public DeleteAudienceRoutingRule deleteAudienceRoutingRule() {
        Map<String, DeleteAudienceRoutingRule> data = getData();
        // Returns null when the response data is absent or lacks the deleteAudienceRoutingRule
        // key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
