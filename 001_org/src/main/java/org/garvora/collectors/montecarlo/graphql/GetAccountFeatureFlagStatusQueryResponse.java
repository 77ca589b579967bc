/*
 * Reads the feature flag answer out of a GraphQL result, looking it up in the data map by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Get feature flag status for an account
 **/
public class GetAccountFeatureFlagStatusQueryResponse extends GraphQLResult<Map<String, Boolean>> {
    private static final String OPERATION_NAME = "getAccountFeatureFlagStatus";

    public Boolean getAccountFeatureFlagStatus() {
        Map<String, Boolean> data = getData();
        // The boxed Boolean may be null when data is missing, so unboxing it without a check
        // throws.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
