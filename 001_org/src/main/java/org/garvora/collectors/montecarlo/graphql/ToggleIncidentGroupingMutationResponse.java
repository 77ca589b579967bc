/*
 * Typed view of a mutation result whose data map is keyed by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ToggleIncidentGroupingMutationResponse extends GraphQLResult<Map<String, ToggleIncidentGrouping>> {

    private static final String OPERATION_NAME = "toggleIncidentGrouping";

    /**
     * Returns null when the result has no data or has no toggleIncidentGrouping key, for example
     * when the field was aliased.
     */
    public ToggleIncidentGrouping toggleIncidentGrouping() {
        Map<String, ToggleIncidentGrouping> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
