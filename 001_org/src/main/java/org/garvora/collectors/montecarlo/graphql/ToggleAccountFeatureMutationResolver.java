/*
 * Declares the server-side contract for the toggleAccountFeature mutation, given a feature name
 * marked @NotNull and the desired boolean state.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface ToggleAccountFeatureMutationResolver {
    ToggleAccountFeature toggleAccountFeature(@NotNull String featureName, boolean featureState) throws Exception;
}
