/*
 * Declares the handler contract for testMonitorQueries, mapping a required monitor UUID and an
 * optional dry-run flag to query results.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

/**
 * QueryResolver for Query.testMonitorQueries
 */
public interface TestMonitorQueriesQueryResolver {

    MonitorQueriesResults testMonitorQueries(@NotNull String monitorUuid, Boolean dryRun) throws Exception;

}
