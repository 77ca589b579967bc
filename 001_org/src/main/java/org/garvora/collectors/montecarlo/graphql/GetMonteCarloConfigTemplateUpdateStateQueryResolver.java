/*
 * Declares one lookup that returns a MonteCarloConfigTemplateUpdateAsyncState for a job execution
 * id, which is marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetMonteCarloConfigTemplateUpdateStateQueryResolver {

    MonteCarloConfigTemplateUpdateAsyncState getMonteCarloConfigTemplateUpdateState(@NotNull String jobExecutionId) throws Exception;

}
