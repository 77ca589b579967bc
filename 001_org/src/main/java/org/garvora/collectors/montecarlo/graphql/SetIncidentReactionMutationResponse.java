package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Mutation.setIncidentReaction response
 */
public class SetIncidentReactionMutationResponse extends GraphQLResult<Map<String, SetIncidentReaction>> {

    /**
     * Key looked up in the response data map; it has to equal the mutation's field name.
     */
    private static final String OPERATION_NAME = "setIncidentReaction";

    /**
     * Yields null when the result carried no data map or the map has no setIncidentReaction entry.
     */
    public SetIncidentReaction setIncidentReaction() {
        Map<String, SetIncidentReaction> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
