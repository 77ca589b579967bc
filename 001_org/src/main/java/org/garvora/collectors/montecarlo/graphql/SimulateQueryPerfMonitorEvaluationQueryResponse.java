/*
 * Wraps a GraphQL result whose data map is keyed by operation name;
 * simulateQueryPerfMonitorEvaluation() returns the "simulateQueryPerfMonitorEvaluation" entry, or
 * null when no data map arrived.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SimulateQueryPerfMonitorEvaluationQueryResponse extends GraphQLResult<Map<String, QPMonitorSimulationType>> {

    private static final String OPERATION_NAME = "simulateQueryPerfMonitorEvaluation";

    public SimulateQueryPerfMonitorEvaluationQueryResponse() {
    }

    public QPMonitorSimulationType simulateQueryPerfMonitorEvaluation() {
        Map<String, QPMonitorSimulationType> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
