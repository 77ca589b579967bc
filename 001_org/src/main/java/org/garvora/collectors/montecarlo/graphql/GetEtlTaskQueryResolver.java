/*
 * Declares the server-side contract for looking up one ETL task by uuid.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetEtlTaskQueryResolver {

        
    
    
    ETLTaskUnionType getEtlTask(@NotNull String uuid) throws Exception;
}
