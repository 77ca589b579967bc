/*
 * Declares the getCustomUsers query, which takes cursor and offset paging arguments plus a search
 * string, none of them marked required.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetCustomUsersQueryResolver {

    CustomUserConnection getCustomUsers(
            String after,
            Integer first,
            String before,
            String search,
            Integer offset,
            Integer last
    ) throws Exception;

}
