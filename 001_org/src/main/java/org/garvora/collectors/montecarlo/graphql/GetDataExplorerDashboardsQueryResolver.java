/*
 * Declares the getDataExplorerDashboards query, with a uuid list and a search string as filters
 * plus cursor and offset paging arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetDataExplorerDashboardsQueryResolver {

    DataExplorerDashboardTypeConnection getDataExplorerDashboards(
            List<String> uuids,
            String search,
            Integer first,
            String after,
            String before,
            Integer last,
            Integer offset
    ) throws Exception;

}
