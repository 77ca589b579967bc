/*
 * Declares the server-side contract for getEtlContainers, which takes no arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetEtlContainersQueryResolver {

        
    
    
    List<EtlContainer> getEtlContainers() throws Exception;
}
