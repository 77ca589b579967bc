/*
 * Typed GraphQL result of the toggleSchemaChangeIncidentGrouping mutation, with data keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ToggleSchemaChangeIncidentGroupingMutationResponse extends GraphQLResult<Map<String, ToggleSchemaChangeIncidentGrouping>> {

    private static final String OPERATION_NAME = "toggleSchemaChangeIncidentGrouping";

    public ToggleSchemaChangeIncidentGrouping toggleSchemaChangeIncidentGrouping() {
        Map<String, ToggleSchemaChangeIncidentGrouping> data = getData();
        // Gives null if the response had no data or no entry under that name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
