/*
 * Contract for the pauseRule mutation: sets the paused flag on the rule with the required UUID.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface PauseRuleMutationResolver {

    PauseRule pauseRule(boolean paused, @NotNull String ruleUuid) throws Exception;
}
