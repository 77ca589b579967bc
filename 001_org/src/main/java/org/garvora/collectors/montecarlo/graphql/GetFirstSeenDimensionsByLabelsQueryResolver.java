/*
 * Contract for resolving first-seen dimension labels from the same eight arguments, in order, that
 * the request stores.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetFirstSeenDimensionsByLabelsQueryResolver {

    List<DimensionLabel> getFirstSeenDimensionsByLabels(
            String dwId, String fullTableId, String mcon, String field, List<String> labels,
            String startTime, String endTime, List<MetricDimensionFilter> dimensionsFilter
    ) throws Exception;

}
