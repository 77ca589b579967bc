/*
 * Typed view of a toggleMuteWithRegex response. toggleMuteWithRegex() looks up that operation name
 * in the inherited data map and gives null when the data is missing or the key is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Unmute/mute data field.
 * 
 */
public class ToggleMuteWithRegexMutationResponse extends GraphQLResult<Map<String, ToggleMuteWithRegexPayload>> {

    private static final String OPERATION_NAME = "toggleMuteWithRegex";

    public ToggleMuteWithRegexMutationResponse() {
    }

    @SuppressWarnings("unchecked")
    public ToggleMuteWithRegexPayload toggleMuteWithRegex() {
        Map<String, ToggleMuteWithRegexPayload> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
