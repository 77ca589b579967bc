/*
 * Declares the handler that sets a user's group membership from a required list of group ids and a
 * required user id.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface UpdateUserAuthorizationGroupMembershipMutationResolver {

    UpdateUserAuthorizationGroupMembership updateUserAuthorizationGroupMembership(@NotNull List<String> groupIds, @NotNull String userId) throws Exception;

}
