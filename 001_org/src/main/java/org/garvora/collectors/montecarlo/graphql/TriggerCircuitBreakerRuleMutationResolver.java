/*
 * Contract for the deprecated triggerCircuitBreakerRule mutation, which takes a namespace, rule
 * name and rule UUID.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TriggerCircuitBreakerRuleMutationResolver {

    @Deprecated
    TriggerCircuitBreakerRule triggerCircuitBreakerRule(String namespace, String ruleName, String ruleUuid) throws Exception;

}
