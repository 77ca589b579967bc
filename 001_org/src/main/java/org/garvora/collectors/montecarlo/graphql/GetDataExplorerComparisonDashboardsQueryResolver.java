/*
 * Declares the getDataExplorerComparisonDashboards query, filtered by a list of uuids and paged
 * through first, after, before, last and offset.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDataExplorerComparisonDashboardsQueryResolver {

    DataExplorerComparisonDashboardTypeConnection getDataExplorerComparisonDashboards(
            List<String> uuids,
            Integer first,
            String after,
            String before,
            Integer last,
            Integer offset
    ) throws Exception;

}
