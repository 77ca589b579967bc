/*
 * Declares the server-side contract for getEventOnboardingData, which takes no arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetEventOnboardingDataQueryResolver {

        
    
    
    EventOnbardingConfig getEventOnboardingData() throws Exception;
}
