/*
 * Declares the server-side contract for getNonTableMetrics. It takes the request's seven arguments
 * in the same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetNonTableMetricsQueryResolver {

    NonTableMetrics getNonTableMetrics(String dwId, String mcon, String metric, String startTime, String endTime, Integer first, List<MetricDimensionFilter> dimensionFilters) throws Exception;

}
