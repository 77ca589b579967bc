/*
 * Server-side contract for the togglePerformanceDashboardForDomainRestrictedUsers mutation: it
 * receives the enable flag and may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface TogglePerformanceDashboardForDomainRestrictedUsersMutationResolver {

    public TogglePerformanceDashboardForDomainRestrictedUsers togglePerformanceDashboardForDomainRestrictedUsers(boolean enable) throws Exception;

}
