package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * Operation: getAggregatedQueries
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public interface GetAggregatedQueriesQueryResolver {

    /**
     * Root query - getAggregatedQueries
     */
    AggregatedQueryResults getAggregatedQueries(
            @NotNull String mcon,
            @NotNull String startTime,
            @NotNull String endTime,
            @NotNull QueryType queryType,
            int limit,
            String endCursor,
            QueryCategory category,
            String user,
            Integer queryCharacters
    ) throws Exception;
}
