/*
 * Declares the server-side contract for listing event muting rules, optionally by monitorUuid.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetEventMutingRulesQueryResolver {

        
    
    
    List<EventMutingRule> getEventMutingRules(String monitorUuid) throws Exception;
}
