/*
 * Contract for resolving entitlements; forceRefresh is a boxed flag that may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetAccountEntitlementsQueryResolver {
    AccountEntitlementsInfo getAccountEntitlements(Boolean forceRefresh) throws Exception;
}
