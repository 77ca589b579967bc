/*
 * Contract for resolving inviteUsers: a non-null input yields an InviteUsersPayload, or the call
 * throws.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface InviteUsersMutationResolver {

    InviteUsersPayload inviteUsers(@NotNull InviteUsersInput input) throws Exception;

}
