/*
 * Declares the server-side contract for looking up one ETL job by uuid.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetEtlJobQueryResolver {

        
    
    
    ETLJobUnionType getEtlJob(@NotNull String uuid) throws Exception;
}
