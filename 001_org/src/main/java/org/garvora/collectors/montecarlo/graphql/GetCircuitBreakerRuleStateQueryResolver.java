/*
 * Declares the deprecated query for one circuit breaker rule's state, taking a rule id marked
 * @NotNull for bean validation.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetCircuitBreakerRuleStateQueryResolver {

    /**
     * @deprecated for getCircuitBreakerRuleStateV2
     */
    @Deprecated
    public CircuitBreakerState getCircuitBreakerRuleState(
        @NotNull String ruleId
        ) throws Exception;
}
