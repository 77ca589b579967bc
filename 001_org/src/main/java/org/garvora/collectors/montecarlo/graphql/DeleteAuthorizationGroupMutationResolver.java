/*
 * Declares the deleteAuthorizationGroup mutation handler; its groupId argument has no @NotNull
 * constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface DeleteAuthorizationGroupMutationResolver {

    DeleteAuthorizationGroup deleteAuthorizationGroup(
        String groupId) throws Exception;

}
