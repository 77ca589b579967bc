/*
 * Extracts the setDefaultLineageIncidentGrouping result from the response data map, keyed by the
 * operation name. It returns null if the server sent no data or the map lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetDefaultLineageIncidentGroupingMutationResponse extends GraphQLResult<Map<String, SetDefaultLineageIncidentGrouping>> {
    private static final String OPERATION_NAME = "setDefaultLineageIncidentGrouping";

    public SetDefaultLineageIncidentGrouping setDefaultLineageIncidentGrouping() {
        Map<String, SetDefaultLineageIncidentGrouping> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
