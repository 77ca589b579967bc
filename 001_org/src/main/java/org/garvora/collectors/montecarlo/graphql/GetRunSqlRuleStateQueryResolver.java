/*
 * Declares the contract for fetching CircuitBreakerState entries for a list of rule uuids marked
 * not-null.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetRunSqlRuleStateQueryResolver {
    public java.util.List<CircuitBreakerState> getRunSqlRuleState(
            @javax.validation.constraints.NotNull java.util.List<String> ruleUuids
    ) throws Exception;
}
