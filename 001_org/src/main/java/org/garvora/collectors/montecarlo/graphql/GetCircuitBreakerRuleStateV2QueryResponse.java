/*
 * Pulls the list of circuit breaker states for several rules out of the response data map by
 * operation name; both a missing data map and a missing key yield null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetCircuitBreakerRuleStateV2QueryResponse extends GraphQLResult<Map<String, List<CircuitBreakerState>>> {

    private static final String OPERATION_NAME = "getCircuitBreakerRuleStateV2";

    /**
     * Queries current state of the given rules.
     */
    public List<CircuitBreakerState> getCircuitBreakerRuleStateV2() {
        Map<String, List<CircuitBreakerState>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
