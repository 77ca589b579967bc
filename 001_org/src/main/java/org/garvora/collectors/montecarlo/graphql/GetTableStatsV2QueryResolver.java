package org.garvora.collectors.montecarlo.graphql;

/**
 * Contract for getTableStatsV2. The paging arguments come before dwId and mcon, in a different
 * order from getTableStats.
 */
public interface GetTableStatsV2QueryResolver {

    /**
    * Provides the list of parent and linked child table statistics nodes using Cursor Based Pagination.
    */
    TableStatsV2 getTableStatsV2(Integer first, String before, Integer last, String after, String dwId, String mcon) throws Exception;

}
