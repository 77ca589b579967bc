/*
 * Declares one query returning a UserConnection, narrowed by domain ids, search and four filter
 * strings, with sort and paging arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetUsersInAccountQueryResolver {

    UserConnection getUsersInAccount(List<String> domainIds, String nextToken, Integer rowLimit, String search, String sortColumn, Integer skip, Integer take, String emailFilter, String nameFilter, String roleFilter, String statusFilter) throws Exception;

}
