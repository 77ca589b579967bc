/*
 * Contract a resolver implements for the convertUiMonitorsToConfigTemplate mutation; only
 * namespace is marked required.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface ConvertUiMonitorsToConfigTemplateMutationResolver {

    ConvertUiMonitorsToConfigTemplate convertUiMonitorsToConfigTemplate(Boolean allMonitors, Boolean dryRun, List<String> monitorUuids,@NotNull String namespace) throws Exception;

}
