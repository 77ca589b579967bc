/*
 * Declares getMonitorQueries, which returns MonitorQueries; its parameters follow
 * GetMonitorQueriesQueryRequest, and only monitorUuid is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public interface GetMonitorQueriesQueryResolver {
        MonitorQueries getMonitorQueries(@NotNull String monitorUuid, Boolean bootstrap, Boolean formatSql, Boolean stripMetadataComment, Boolean allQueries) throws Exception;
    }
