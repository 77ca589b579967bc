/*
 * Declares the method serving getBlastRadiusDirectQueriesSummary: incident id and lookback are
 * required, and the UserAfterKeyInput2 afterKey and size are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetBlastRadiusDirectQueriesSummaryQueryResolver {
    public PaginateQueriesBlastRadiusSummary getBlastRadiusDirectQueriesSummary(@NotNull String incidentId, @NotNull LookbackRange lookback, UserAfterKeyInput2 afterKey, Integer size) throws Exception;
}
