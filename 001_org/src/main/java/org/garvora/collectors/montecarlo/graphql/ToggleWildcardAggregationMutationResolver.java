/*
 * Server-side contract for toggleWildcardAggregation: it takes an mcon marked @NotNull and an
 * enable flag, and may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleWildcardAggregationMutationResolver {

    public ToggleWildcardAggregation toggleWildcardAggregation(@NotNull String mcon, boolean enable) throws Exception;

}
