/*
 * Mutation resolver contract: takes one required job execution UUID and returns a RunSqlRule.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface RunSqlRuleMutationResolver {

    RunSqlRule runSqlRule(@NotNull String jobExecutionUuid) throws Exception;

}
