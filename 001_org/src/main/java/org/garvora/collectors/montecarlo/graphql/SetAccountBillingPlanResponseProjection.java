/*
 * Selects which fields of a setAccountBillingPlan result are requested by appending entries to the
 * inherited fields list through chainable methods. all$ requests the nested account with its own
 * full projection, capped in depth, and then __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetAccountBillingPlanResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetAccountBillingPlanResponseProjection all$() {
        return all$(3);
    }

    public SetAccountBillingPlanResponseProjection all$(int maxDepth) {
        // Stops account from expanding past maxDepth. Each all$ call on this instance raises the
        // count by one, and the next call checks against that new count.
        if (projectionDepthOnFields.getOrDefault("SetAccountBillingPlanResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetAccountBillingPlanResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("SetAccountBillingPlanResponseProjection.AccountResponseProjection.account", 0) + 1);
            // The child depth is maxDepth minus the updated count, so all$(3) gives the account
            // projection all$(2).
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetAccountBillingPlanResponseProjection.AccountResponseProjection.account", 0)));
        }
        typename();
        return this;
    }

    public SetAccountBillingPlanResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public SetAccountBillingPlanResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // A null alias requests the field under its own name, and the sub-projection supplies the
        // nested selection.
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public SetAccountBillingPlanResponseProjection typename() {
        return typename(null);
    }

    public SetAccountBillingPlanResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
