/*
 * Wraps the GraphQL result of setAccountBillingPlan, whose data map is keyed by operation name.
 * The accessor returns that entry, or null when data is absent or lacks the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class SetAccountBillingPlanMutationResponse extends GraphQLResult<Map<String, SetAccountBillingPlan>> {
    private static final String OPERATION_NAME = "setAccountBillingPlan";

    public SetAccountBillingPlan setAccountBillingPlan() {
        Map<String, SetAccountBillingPlan> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
