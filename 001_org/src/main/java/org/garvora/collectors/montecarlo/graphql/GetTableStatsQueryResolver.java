package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * Contract for getTableStats. Every argument is nullable and none is checked here.
 */
public interface GetTableStatsQueryResolver {

    /**
    * Provides list of parent and linked child table statistics nodes on Cursor Based Pagination
    */
    TableStatsConnection getTableStats(String dwId, List<String> fullTableIds, List<String> mcons, String parentMcon, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

}
