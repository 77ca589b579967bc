/*
 * Contract for aggregated metrics: dwId, fullTableIdList and metric are required; time bounds and
 * bucket size are optional, the request builder defaulting the bucket to day.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetAggregatedMetricsQueryResolver {
    Metrics getAggregatedMetrics(@NotNull String dwId, @NotNull List<String> fullTableIdList, @NotNull String metric, String startTime, String endTime, String dateAggregationBucketSize) throws Exception;
}
