/*
 * Declares the server-side contract for getEtlJobs, which pages jobs for one resource.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetEtlJobsQueryResolver {

        
    
    
    ETLJobsType getEtlJobs(int first, int offset, @NotNull String resourceUuid) throws Exception;
}
