/*
 * Pulls the deprecated single-rule circuit breaker state out of the response data map by its
 * operation name, giving null when there is no data or no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCircuitBreakerRuleStateQueryResponse extends GraphQLResult<Map<String, CircuitBreakerState>> {

    private static final String OPERATION_NAME = "getCircuitBreakerRuleState";

    /**
     * @deprecated for getCircuitBreakerRuleStateV2
     */
    @Deprecated
    public CircuitBreakerState getCircuitBreakerRuleState() {
        Map<String, CircuitBreakerState> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
