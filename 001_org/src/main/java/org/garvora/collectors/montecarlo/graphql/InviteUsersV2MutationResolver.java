/*
 * Contract for resolving inviteUsersV2: requires non-null authGroups and emails lists, allows a
 * null invitation type, and may throw.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface InviteUsersV2MutationResolver {

    InviteUsersV2 inviteUsersV2(@NotNull List<String> authGroups, @NotNull List<String> emails, InvitationType invitationType) throws Exception;

}
