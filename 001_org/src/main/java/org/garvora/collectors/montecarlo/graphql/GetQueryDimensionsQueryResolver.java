/*
 * Contract for serving getQueryDimensions for a time window and a query type; all four arguments
 * are marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryDimensionsQueryResolver {
    QueryDimensions getQueryDimensions(@NotNull String dwId, @NotNull String startTime, @NotNull String endTime, @NotNull QueryType queryType) throws Exception;
}
