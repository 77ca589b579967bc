/*
 * Defines two invoice sort orders, by date ascending and by date descending. The constants keep
 * lowercase names, and toString returns the matching stored GraphQL name.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * Sort order for invoices.
 */
public enum BillingInvoicesSort {
    date_asc("date_asc"),
    date_desc("date_desc");

    private final String graphqlName;

    BillingInvoicesSort(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
