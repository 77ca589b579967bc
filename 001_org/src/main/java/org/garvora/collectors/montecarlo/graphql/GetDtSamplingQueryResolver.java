/*
 * Declares the server-side contract for getDtSampling, which returns a MetricSampling.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDtSamplingQueryResolver {

        
    
    
    MetricSampling getDtSampling(@NotNull String monitorUuid, String startTime, String dimension, Boolean dryRun, Integer limit) throws Exception;
}
