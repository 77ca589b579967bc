/*
 * Declares the getTopCategoryLabels resolver, taking each query argument as its own parameter and
 * returning ranked labels.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetTopCategoryLabelsQueryResolver {
    List<CategoryLabelRank> getTopCategoryLabels(String dwId, String fullTableId,
            String mcon, List<String> monitorIds, String field,
            String startTime, Integer limit, String endTime) throws Exception;
}
