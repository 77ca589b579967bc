/*
 * Typed wrapper over the mutation's response data; its accessor reads the result stored under the
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response object for GraphQL operation createOrUpdateAudienceRoutingRule
 */
@SuppressWarnings("unused")
public class CreateOrUpdateAudienceRoutingRuleMutationResponse extends GraphQLResult<Map<String, CreateOrUpdateAudienceRoutingRule>> {

    private static final String OPERATION_NAME = "createOrUpdateAudienceRoutingRule";

    public CreateOrUpdateAudienceRoutingRule createOrUpdateAudienceRoutingRule() {
        Map<String, CreateOrUpdateAudienceRoutingRule> data = getData();
        // Null when the response has no data or no entry under
        // "createOrUpdateAudienceRoutingRule"; the lookup uses this fixed key, not any request
        // alias.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
