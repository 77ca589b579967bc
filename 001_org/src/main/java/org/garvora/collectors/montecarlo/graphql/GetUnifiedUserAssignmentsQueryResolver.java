/*
 * Declares one query returning a UnifiedUserAssignmentConnection from search, sort and paging
 * arguments; implementations may throw any Exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetUnifiedUserAssignmentsQueryResolver {

    UnifiedUserAssignmentConnection getUnifiedUserAssignments(String search, String nextToken, Integer rowLimit, String sortColumn, String sortOrder, Integer take, Integer skip) throws Exception;

}
