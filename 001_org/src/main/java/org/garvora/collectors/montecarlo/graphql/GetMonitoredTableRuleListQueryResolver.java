/*
 * Declares getMonitoredTableRuleList, which returns MonitoredTableRuleObject entries for a
 * required mcon, with ruleType and status optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("all")
public interface GetMonitoredTableRuleListQueryResolver {
        List<MonitoredTableRuleObject> getMonitoredTableRuleList(@NotNull String mcon, String ruleType, String status) throws Exception;
    }
