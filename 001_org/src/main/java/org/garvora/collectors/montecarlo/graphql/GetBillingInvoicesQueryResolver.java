/*
 * Declares the getBillingInvoices method; none of its six arguments carries a @NotNull mark.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface GetBillingInvoicesQueryResolver {
    public BillingInvoiceResults getBillingInvoices(String accountId, Integer limit, BillingInvoicesSort sort, String startingAfter, String type, BillingInvoiceStatus status) throws Exception;
}
