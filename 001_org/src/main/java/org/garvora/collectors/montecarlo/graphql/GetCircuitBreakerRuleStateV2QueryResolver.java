package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetCircuitBreakerRuleStateV2QueryResolver {

    /**
     * Queries current state of the given rules.
     */
    public List<CircuitBreakerState> getCircuitBreakerRuleStateV2(
        @NotNull List<String> ruleIds
        ) throws Exception;
}
