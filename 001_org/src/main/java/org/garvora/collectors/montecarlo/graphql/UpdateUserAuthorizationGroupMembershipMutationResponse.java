/*
 * Wraps the GraphQL result of updateUserAuthorizationGroupMembership and reads the payload from
 * the data map under the operation name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class UpdateUserAuthorizationGroupMembershipMutationResponse extends GraphQLResult<Map<String, UpdateUserAuthorizationGroupMembership>> {

    private static final String OPERATION_NAME = "updateUserAuthorizationGroupMembership";

    @SuppressWarnings("unchecked")
    public UpdateUserAuthorizationGroupMembership updateUserAuthorizationGroupMembership() {
        // If data is null, the method returns null instead of failing; a map without the key also
        // gives null.
        Map<String, UpdateUserAuthorizationGroupMembership> data = getData();
        return data == null ? null : data.get(OPERATION_NAME);
    }

}
