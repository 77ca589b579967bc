/*
 * Wraps the result of an inviteUsersV2 mutation; the accessor returns the "inviteUsersV2" entry of
 * the data map, or null when no data came back.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Result class for mutation: inviteUsersV2
 */
public class InviteUsersV2MutationResponse extends GraphQLResult<Map<String, InviteUsersV2>> {

    private static final String OPERATION_NAME = "inviteUsersV2";

    public InviteUsersV2 inviteUsersV2() {
        Map<String, InviteUsersV2> data = (Map<String, InviteUsersV2>)getData();
        return data != null ? data.get("inviteUsersV2") : null;
    }

}
