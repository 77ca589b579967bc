/*
 * Contract for resolving the list of role outputs; takes no arguments.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetAccountRolesQueryResolver {
    List<RoleOutput> getAccountRoles() throws Exception;
}
