/*
 * Holds one page of invoice results: a list of BillingInvoice objects and the NextPageInfo for the
 * following page, and either may be null. Values arrive through the constructor, the setters or
 * the nested Builder. toString prints only the non-null members, each rendered by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Paginated list of invoices.
 */
public class BillingInvoiceResults implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<BillingInvoice> invoices;
    private NextPageInfo pageInfo;

    public BillingInvoiceResults() {
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getInvoices.
     */
    public BillingInvoiceResults(List<BillingInvoice> invoices, NextPageInfo pageInfo) {
        this.invoices = invoices;
        this.pageInfo = pageInfo;
    }

    public List<BillingInvoice> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<BillingInvoice> invoices) {
        this.invoices = invoices;
    }

    public NextPageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(NextPageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public String toString() {
        // An empty invoices list is not null and is still printed. Only a null list or a null
        // pageInfo is left out.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (invoices != null) {
            joiner.add("invoices: " + GraphQLRequestSerializer.getEntry(invoices));
        }
        if (pageInfo != null) {
            joiner.add("pageInfo: " + GraphQLRequestSerializer.getEntry(pageInfo));
        }
        return joiner.toString();
    }

    public static BillingInvoiceResults.Builder builder() {
        return new BillingInvoiceResults.Builder();
    }

    public static class Builder {
        private List<BillingInvoice> invoices;
        private NextPageInfo pageInfo;

        public Builder setInvoices(List<BillingInvoice> invoices) {
            this.invoices = invoices;
            return this;
        }

        public Builder setPageInfo(NextPageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        /**
         * Each call creates a new result from the builder's current values. A field that was never
         * set stays null.
         */
        public BillingInvoiceResults build() {
            return new BillingInvoiceResults(invoices, pageInfo);
        }
    }
}
