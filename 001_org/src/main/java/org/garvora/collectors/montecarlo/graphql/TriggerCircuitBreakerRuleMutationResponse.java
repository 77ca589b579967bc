/*
 * Wraps a GraphQL result whose data maps operation names to rules. The deprecated
 * triggerCircuitBreakerRule() reads the "triggerCircuitBreakerRule" entry and returns null when
 * the data is missing or does not contain that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response Mutation Object used for marshalling data.
 * 
 */
public class TriggerCircuitBreakerRuleMutationResponse extends GraphQLResult<Map<String, TriggerCircuitBreakerRule>> {

    private static final String OPERATION_NAME = "triggerCircuitBreakerRule";

    public TriggerCircuitBreakerRuleMutationResponse() {}

    @Deprecated
    public TriggerCircuitBreakerRule triggerCircuitBreakerRule() {
        Map<String, TriggerCircuitBreakerRule> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
