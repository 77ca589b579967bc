/*
 * Resolves the PII filtering update from an enabled flag and a fail mode, neither marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface UpdatePiiFilteringPreferencesMutationResolver {

    UpdatePiiFilteringPreferences updatePiiFilteringPreferences(Boolean isEnabled, PiiFilteringFailModeType failMode) throws Exception;

}
