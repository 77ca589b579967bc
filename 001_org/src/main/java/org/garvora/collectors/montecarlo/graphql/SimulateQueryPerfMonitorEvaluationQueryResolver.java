/*
 * Contract for resolving the simulateQueryPerfMonitorEvaluation query from required selected
 * resources and a monitor configuration.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SimulateQueryPerfMonitorEvaluationQueryResolver {

    QPMonitorSimulationType simulateQueryPerfMonitorEvaluation(@NotNull SimulateMonitorEvaluationRequestType selectedResources, @NotNull QPMonitorConfigInputType config) throws Exception;
}
