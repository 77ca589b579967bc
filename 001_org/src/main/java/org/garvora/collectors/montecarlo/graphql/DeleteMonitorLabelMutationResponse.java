package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * This class is used if you want to get json response for deleteMonitorLabel query.
 */
@SuppressWarnings("unchecked")
public class DeleteMonitorLabelMutationResponse extends GraphQLResult<Map<String, DeleteMonitorLabel>> {

    /**
     * Key under which the mutation's result sits in the response data map; a mismatch makes the
     * getter return null.
     */
    private static final String OPERATION_NAME = "deleteMonitorLabel";

    /**
     * Returns the deleteMonitorLabel entry of the response data, or null if there is no data.
     * The request should use {@link DeleteMonitorLabelResponseProjection#toString()} as its projection.
     */
    public DeleteMonitorLabel deleteMonitorLabel() {
        // The unchecked cast relies on the generic type declared on the class.
        Map<String, DeleteMonitorLabel> data = (Map<String, DeleteMonitorLabel>) getData();
        // Null data, for example an errors-only response, yields null.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
