/*
 * Typed wrapper for the deleteUserInvite response, whose data is a map keyed by operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class DeleteUserInviteMutationResponse extends GraphQLResult<Map<String, DeleteUserInvite>> {

    private static final String OPERATION_NAME = "deleteUserInvite";

    /**
     * Returns null for an absent data map or a missing deleteUserInvite key.
     */
    public DeleteUserInvite deleteUserInvite() { 
        Map<String, DeleteUserInvite> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
