/*
 * Declares the handler for updateMonitoredTableRuleListAsync, returning an Output; dwId and the
 * rules list are marked NotNull, while dataset and project may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface UpdateMonitoredTableRuleListAsyncMutationResolver {

    /**
     * Update the list of monitored table rules
     */
    Output updateMonitoredTableRuleListAsync(String dataset, @javax.validation.constraints.NotNull String dwId, String project, @javax.validation.constraints.NotNull List<MonitoredTableRuleInput> rules) throws Exception;
}
