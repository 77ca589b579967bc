/*
 * Extracts the CircuitBreakerState list stored under the getRunSqlRuleState key from a GraphQL
 * result's data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetRunSqlRuleStateQueryResponse extends GraphQLResult<Map<String, List<CircuitBreakerState>>> {

    private static final String OPERATION_NAME = "getRunSqlRuleState";

    public List<CircuitBreakerState> getRunSqlRuleState() {
        Map<String, List<CircuitBreakerState>> data = getData();
        // Returns null both when the result lacks data and when the key is absent, so callers need
        // a null check before iterating.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
