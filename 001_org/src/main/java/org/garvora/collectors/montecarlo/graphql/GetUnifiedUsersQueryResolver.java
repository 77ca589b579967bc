/*
 * Declares one query that yields a UnifiedUserConnection from search, sort and paging arguments,
 * possibly throwing any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetUnifiedUsersQueryResolver {

    UnifiedUserConnection getUnifiedUsers(String search, String nextToken, Integer rowLimit, String sortColumn, String sortOrder, Integer take, Integer skip) throws Exception;

}
