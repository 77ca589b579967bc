/*
 * Lists the invoice states DRAFT, FINALIZED and VOID. toString returns the stored GraphQL name for
 * each one.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum BillingInvoiceStatus {
    DRAFT("DRAFT"),
    FINALIZED("FINALIZED"),
    VOID("VOID");

    private final String graphqlName;

    BillingInvoiceStatus(String graphqlName) {
        this.graphqlName = graphqlName;
    }

    @Override
    public String toString() {
        return this.graphqlName;
    }
}
