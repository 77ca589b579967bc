/*
 * Declares the method serving getBlastRadiusDirectQueries: incident id and lookback are required,
 * while afterKey and size are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetBlastRadiusDirectQueriesQueryResolver {
    public PaginateQueriesBlastRadius getBlastRadiusDirectQueries(@NotNull String incidentId, @NotNull LookbackRange lookback, QueryAfterKeyInput afterKey, Integer size) throws Exception;
}
