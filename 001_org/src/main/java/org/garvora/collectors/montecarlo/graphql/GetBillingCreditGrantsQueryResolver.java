/*
 * Declares the method serving getBillingCreditGrants; its account id carries no @NotNull mark.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetBillingCreditGrantsQueryResolver {
    public BillingCreditGrantResults getBillingCreditGrants(String accountId) throws Exception;
}
