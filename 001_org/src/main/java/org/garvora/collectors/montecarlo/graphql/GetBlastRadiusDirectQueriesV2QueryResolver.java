/*
 * Declares one method that takes the four query arguments and returns a
 * PaginateQueriesBlastRadius2. Only incidentId and lookback are marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public interface GetBlastRadiusDirectQueriesV2QueryResolver {

    PaginateQueriesBlastRadius2 getBlastRadiusDirectQueriesV2(@NotNull String incidentId, @NotNull LookbackRange lookback, UserAfterKeyInput2 afterKey, Integer size) throws Exception;
}
