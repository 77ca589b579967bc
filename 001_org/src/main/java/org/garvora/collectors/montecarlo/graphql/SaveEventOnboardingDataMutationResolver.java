/*
 * Resolver contract for saveEventOnboardingData: takes non-null event data, and any exception may
 * propagate.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SaveEventOnboardingDataMutationResolver {

    SaveEventOnboardingData saveEventOnboardingData(@NotNull String eventData) throws Exception;

}
