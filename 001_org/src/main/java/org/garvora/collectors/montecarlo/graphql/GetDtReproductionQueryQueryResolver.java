/*
 * Declares the server-side contract for getDtReproductionQuery, which returns an
 * InvestigationQuery.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetDtReproductionQueryQueryResolver {

        
    
    
    InvestigationQuery getDtReproductionQuery(@NotNull String monitorUuid, @NotNull String eventCreatedTime, @NotNull String field, @NotNull String fieldVal, String dimension, Boolean dryRun) throws Exception;
}
