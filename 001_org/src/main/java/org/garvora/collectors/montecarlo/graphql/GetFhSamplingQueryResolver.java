/*
 * Declares getFhSampling; monitorUuid, eventCreatedTime, field and metric are marked @NotNull,
 * while dimension, dryRun and limit are optional.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface GetFhSamplingQueryResolver {

    MetricSampling getFhSampling(@NotNull String monitorUuid, @NotNull String eventCreatedTime, @NotNull String field, @NotNull String metric, String dimension, Boolean dryRun, Integer limit) throws Exception;

}
