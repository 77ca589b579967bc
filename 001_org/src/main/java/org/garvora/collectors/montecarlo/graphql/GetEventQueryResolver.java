/*
 * Declares the server-side contract for looking up one Event by eventId.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetEventQueryResolver {

        
    
    
    Event getEvent(String eventId) throws Exception;
}
