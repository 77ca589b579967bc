/*
 * Contract for resolving first-and-last-seen dimension label lists; its eight parameters match the
 * request's input keys, in the same order.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetFirstAndLastSeenDimensionsByLabelsQueryResolver {

    List<DimensionLabelList> getFirstAndLastSeenDimensionsByLabels(
            String dwId, String fullTableId, String mcon, String field, List<String> labels,
            String startTime, String endTime, List<MetricDimensionFilter> dimensionsFilter
    ) throws Exception;

}
