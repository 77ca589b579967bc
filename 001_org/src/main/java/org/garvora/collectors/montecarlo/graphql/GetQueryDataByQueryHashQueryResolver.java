/*
 * Declares the resolver for getQueryDataByQueryHash, which requires queryHash and day, takes
 * optional limit and offset, and returns a list of query log responses.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryDataByQueryHashQueryResolver {
    List<QueryLogResponse> getQueryDataByQueryHash(@NotNull String queryHash, @NotNull Date day, Integer limit, Integer offset) throws Exception;
}
