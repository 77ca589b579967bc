/*
 * Contract for resolving the argument-free refreshEntitlements mutation.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface RefreshEntitlementsMutationResolver {
    RefreshEntitlements refreshEntitlements() throws Exception;
        
}
