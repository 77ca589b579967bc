/*
 * Contract for serving getQueryLogs from a single input object marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface GetQueryLogsQueryResolver {
    QueryLogsResponseType getQueryLogs(@NotNull QueryLogsRequestInput input) throws Exception;
}
