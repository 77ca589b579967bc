/*
 * Declares the method that answers a getDataProductMetrics query. Only dataProductId, metrics and
 * startTime are marked @NotNull; the other nine parameters are unmarked, and any Exception may be
 * thrown.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface GetDataProductMetricsQueryResolver {
    List<DataProductMetricData> getDataProductMetrics(@NotNull String dataProductId, @NotNull List<DataProductMetric> metrics, @NotNull String startTime, String endTime, String timezone, List<String> includeFeedback, List<String> excludeFeedback, Boolean includeNormalized, List<String> severities, List<IncidentCategory> incidentCategories, Integer upstreamLevels, String domainId) throws Exception;
}
