/*
 * Reads the mutation result from the response data map using the fixed key
 * triggerCircuitBreakerRuleV2. It returns null when there is no data or no entry under that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response structure wrapper for {@link TriggerCircuitBreakerRuleV2MutationResponse}
 */
public class TriggerCircuitBreakerRuleV2MutationResponse extends GraphQLResult<Map<String, TriggerCircuitBreakerRuleV2>> {

    private static final String OPERATION_NAME = "triggerCircuitBreakerRuleV2";

    public TriggerCircuitBreakerRuleV2 triggerCircuitBreakerRuleV2() {
        Map<String, TriggerCircuitBreakerRuleV2> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
