package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for getIncidentReaction; returns null when the data map is absent or holds no
 * entry under the field name.
 */
public class GetIncidentReactionQueryResponse extends GraphQLResult<Map<String, IncidentReaction>> {

    private static final String OPERATION_NAME = "getIncidentReaction";

    /**
     * Method to get object returned by 'getIncidentReaction' field. Will return null if there is no data or object does not exist.
     *
     * @return 'IncidentReaction' object
     */
    public IncidentReaction getIncidentReaction() {
        Map<String, IncidentReaction> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
