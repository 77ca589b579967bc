package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * This class is used if you want to get json response for deleteLineageNodeReplacementRule query.
 */
@SuppressWarnings("unchecked")
public class DeleteLineageNodeReplacementRuleMutationResponse extends GraphQLResult<Map<String, DeleteLineageNodeReplacementRule>> {

    /**
     * Key under which the mutation's result sits in the response data map; a mismatch makes the
     * getter return null.
     */
    private static final String OPERATION_NAME = "deleteLineageNodeReplacementRule";

    /**
     * Returns the deleteLineageNodeReplacementRule entry of the response data, or null if there is no data.
     * The request should use {@link DeleteLineageNodeReplacementRuleResponseProjection#toString()} as its projection.
     */
    public DeleteLineageNodeReplacementRule deleteLineageNodeReplacementRule() {
        // The unchecked cast relies on the generic type declared on the class.
        Map<String, DeleteLineageNodeReplacementRule> data = (Map<String, DeleteLineageNodeReplacementRule>) getData();
        // Null data yields null, so callers must check the result before use.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
