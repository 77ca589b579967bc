/*
 * Declares an operation that returns a UserInviteConnection for roles, offset, state, before,
 * after, first and last.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetInvitesInAccountQueryResolver {

    UserInviteConnection getInvitesInAccount(List<String> roles, Integer offset, String before, String after, Integer first, Integer last, String state) throws Exception;

}
