/*
 * Declares one mutation handler that takes no arguments and returns DeleteEventOnboardingData.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface DeleteEventOnboardingDataMutationResolver {

    DeleteEventOnboardingData deleteEventOnboardingData() throws Exception;

}
