/*
 * Typed view of a toggleMuteTable response. The inherited data maps operation names to payloads,
 * and toggleMuteTable() reads the entry under that name, giving null when the data map is absent
 * or lacks the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Unmute/mute data field.
 * 
 */
public class ToggleMuteTableMutationResponse extends GraphQLResult<Map<String, ToggleMuteTablePayload>> {

    private static final String OPERATION_NAME = "toggleMuteTable";

    public ToggleMuteTableMutationResponse() {
    }

    @SuppressWarnings("unchecked")
    public ToggleMuteTablePayload toggleMuteTable() {
        Map<String, ToggleMuteTablePayload> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
