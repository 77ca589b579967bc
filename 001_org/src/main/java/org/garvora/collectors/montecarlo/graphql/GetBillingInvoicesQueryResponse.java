/*
 * Extracts the getBillingInvoices result from a GraphQL response keyed by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetBillingInvoicesQueryResponse extends GraphQLResult<Map<String, BillingInvoiceResults>> {

    private static final String OPERATION_NAME = "getBillingInvoices";

    public BillingInvoiceResults getBillingInvoices() {
        Map<String, BillingInvoiceResults> data = this.getData();
        // Returns null for absent data or a missing operation-name entry.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
