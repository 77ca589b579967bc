/*
 * Extracts the getBillingCreditGrants result from a GraphQL response keyed by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetBillingCreditGrantsQueryResponse extends GraphQLResult<Map<String, BillingCreditGrantResults>> {

    private static final String OPERATION_NAME = "getBillingCreditGrants";

    public BillingCreditGrantResults getBillingCreditGrants() {
        Map<String, BillingCreditGrantResults> data = this.getData();
        // Null results from missing data, or from data that lacks the operation-name key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
