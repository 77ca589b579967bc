/*
 * Declares getMonitoredTableRuleJob, which returns a MonitoredTableRuleJobStatusObject for a
 * required jobId.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public interface GetMonitoredTableRuleJobQueryResolver {
        MonitoredTableRuleJobStatusObject getMonitoredTableRuleJob(@NotNull String jobId) throws Exception;
    }
