package org.garvora.collectors.montecarlo.graphql;

/**
 * Mutation resolver for {@link TriggerCircuitBreakerRuleV2MutationRequest}
 */
public interface TriggerCircuitBreakerRuleV2MutationResolver {

    /**
     *
     * @return {@link TriggerCircuitBreakerRuleV2}
     */
    TriggerCircuitBreakerRuleV2 triggerCircuitBreakerRuleV2(String namespace, String ruleName, String ruleUuid) throws Exception;


}
