/*
 * Declares one getMetricsV3 method whose nine parameters follow the argument order of
 * GetMetricsV3QueryRequest and which returns Metrics.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("all")
public interface GetMetricsV3QueryResolver {
        Metrics getMetricsV3(String dwId, String fullTableId, String mcon, String metric, String startTime, String field, String endTime, Integer first, List<MetricDimensionFilter> dimensionFilters) throws Exception;
    }
