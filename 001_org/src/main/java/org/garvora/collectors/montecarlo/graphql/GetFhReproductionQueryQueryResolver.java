/*
 * Declares getFhReproductionQuery; monitorUuid, eventCreatedTime, field and metric are marked
 * @NotNull, while dimension and dryRun are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetFhReproductionQueryQueryResolver {

    InvestigationQuery getFhReproductionQuery(@NotNull String monitorUuid, @NotNull String eventCreatedTime, @NotNull String field, @NotNull String metric, String dimension, Boolean dryRun) throws Exception;

}
