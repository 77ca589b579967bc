/*
 * Wraps a GraphQL result whose data map is keyed by operation name;
 * simulateLineageNodeReplacementRule() returns the list stored under
 * "simulateLineageNodeReplacementRule".
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class SimulateLineageNodeReplacementRuleQueryResponse extends GraphQLResult<Map<String, List<LineageNodeReplacementRuleResult>>> {

    private static final String OPERATION_NAME = "simulateLineageNodeReplacementRule";

    public SimulateLineageNodeReplacementRuleQueryResponse() {
    }

    public List<LineageNodeReplacementRuleResult> simulateLineageNodeReplacementRule() {
        Map<String, List<LineageNodeReplacementRuleResult>> data = getData();
        // Yields null both when the response has no data map and when the key is absent.
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
