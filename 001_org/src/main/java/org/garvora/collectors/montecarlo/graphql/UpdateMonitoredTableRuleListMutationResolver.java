/*
 * Resolver contract for the rule-list update: takes dataset, dwId, project and rules, all marked
 * @NotNull, and returns rule objects or throws.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface UpdateMonitoredTableRuleListMutationResolver {

    List<MonitoredTableRuleObject> updateMonitoredTableRuleList(@NotNull String dataset, @NotNull String dwId, @NotNull String project, @NotNull List<MonitoredTableRuleInput> rules) throws Exception;

}
