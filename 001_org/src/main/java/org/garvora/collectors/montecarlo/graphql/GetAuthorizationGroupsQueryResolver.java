/*
 * Declares the resolver that returns every authorization group as a list.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetAuthorizationGroupsQueryResolver {

    List<AuthorizationGroupOutput> getAuthorizationGroups() throws Exception;

}
