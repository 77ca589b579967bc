/*
 * Server-side handler for the setAccountBillingPlan mutation, given a non-null billing plan type.
 */
package org.garvora.collectors.montecarlo.graphql;

import javax.validation.constraints.NotNull;

public interface SetAccountBillingPlanMutationResolver {
    SetAccountBillingPlan setAccountBillingPlan(@NotNull BillingPlanType billingPlanType) throws Exception;
}
