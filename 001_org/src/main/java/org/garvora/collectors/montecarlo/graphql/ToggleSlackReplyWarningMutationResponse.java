/*
 * Typed GraphQL result of the toggleSlackReplyWarning mutation, whose data map is keyed by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class ToggleSlackReplyWarningMutationResponse extends GraphQLResult<Map<String, ToggleSlackReplyWarning>> {

    private static final String OPERATION_NAME = "toggleSlackReplyWarning";

    public ToggleSlackReplyWarning toggleSlackReplyWarning() {
        Map<String, ToggleSlackReplyWarning> data = getData();
        // Returns null when there is no data or no entry under that name.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
