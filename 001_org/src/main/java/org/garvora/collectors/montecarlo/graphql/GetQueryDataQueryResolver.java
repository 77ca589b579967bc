/*
 * Contract for serving getQueryData: it returns query log entries for the given filters, and only
 * day is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryDataQueryResolver {
    List<QueryLogResponse> getQueryData(String queryId, String queryHash, @NotNull Date day, Integer limit, Integer offset, String groupId) throws Exception;
}
