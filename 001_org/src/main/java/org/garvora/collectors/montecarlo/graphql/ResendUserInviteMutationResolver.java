/*
 * Contract for resolving the resendUserInvite mutation, which takes a non-null list of email
 * strings and returns a ReInviteUsers result.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface ResendUserInviteMutationResolver {
    ReInviteUsers resendUserInvite(@NotNull List<String> email) throws Exception;
        
}
