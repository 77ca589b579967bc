/*
 * Declares the server-side contract for summarizing event types over a time range.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetEventTypeSummaryQueryResolver {

        
    
    
    EventTypeSummary getEventTypeSummary(String monitorUuid, String startTime, String endTime) throws Exception;
}
