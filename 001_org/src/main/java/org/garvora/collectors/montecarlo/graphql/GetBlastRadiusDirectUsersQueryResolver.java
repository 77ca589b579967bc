/*
 * Declares one method taking the four query arguments and returning a PaginateUsersBlastRadius.
 * Only incidentId and lookback carry @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public interface GetBlastRadiusDirectUsersQueryResolver {

    PaginateUsersBlastRadius getBlastRadiusDirectUsers(@NotNull String incidentId, @NotNull LookbackRange lookback, UserAfterKeyInput afterKey, Integer size) throws Exception;
}
