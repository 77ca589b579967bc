/*
 * Wraps the GraphQL result of setIncidentFeedbackV2 and extracts the payload keyed by that
 * operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetIncidentFeedbackV2MutationResponse extends GraphQLResult<Map<String, SetIncidentFeedbackV2Payload>> {

    private static final String OPERATION_NAME = "setIncidentFeedbackV2";

    public SetIncidentFeedbackV2Payload setIncidentFeedbackV2() {
        Map<String, SetIncidentFeedbackV2Payload> data = getData();
        // Null if the result has no data or no entry for setIncidentFeedbackV2.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
