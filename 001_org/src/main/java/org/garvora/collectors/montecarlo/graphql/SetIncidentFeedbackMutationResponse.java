/*
 * Wraps the GraphQL result of setIncidentFeedback and gets its payload from the data map by
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetIncidentFeedbackMutationResponse extends GraphQLResult<Map<String, SetIncidentFeedbackPayload>> {

    private static final String OPERATION_NAME = "setIncidentFeedback";

    public SetIncidentFeedbackPayload setIncidentFeedback() {
        Map<String, SetIncidentFeedbackPayload> data = getData();
        // Null when data is missing or holds no setIncidentFeedback entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
