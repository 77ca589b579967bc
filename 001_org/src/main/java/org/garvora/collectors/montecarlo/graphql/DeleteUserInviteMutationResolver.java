/*
 * Resolver contract for the deleteUserInvite mutation, which takes a required list of invite ids
 * so several invites can be deleted in one call.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface DeleteUserInviteMutationResolver {

    
        public DeleteUserInvite deleteUserInvite(@NotNull List<String> ids) throws Exception;
}
