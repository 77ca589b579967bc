/*
 * Contract for serving getQueryList: four arguments are marked @NotNull, while searchQuery, limit
 * and offset carry no such constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryListQueryResolver {
    List<QueryListResponse> getQueryList(@NotNull String dwId, @NotNull String startTime, @NotNull String endTime, @NotNull String tableId, String searchQuery, Integer limit, Integer offset) throws Exception;
}
