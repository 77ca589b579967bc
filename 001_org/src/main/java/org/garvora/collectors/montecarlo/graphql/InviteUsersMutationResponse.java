/*
 * Wraps a GraphQL result for the inviteUsers mutation. The accessor reads the "inviteUsers" entry
 * from the data map and returns null when no data came back.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Result class for mutation: inviteUsers
 */
public class InviteUsersMutationResponse extends GraphQLResult<Map<String, InviteUsersPayload>> {

    private static final String OPERATION_NAME = "inviteUsers";

    public InviteUsersPayload inviteUsers() {
        Map<String, InviteUsersPayload> data = (Map<String, InviteUsersPayload>)getData();
        return data != null ? data.get("inviteUsers") : null;
    }

}
