/*
 * Chooses the response fields of a setAccountName result by appending GraphQLResponseField entries
 * to the inherited fields list. Each method returns this, so calls chain. all$ adds account with a
 * nested all-fields projection and finishes with __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SetAccountNameResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts expansions of each nested field for this instance only, so a fresh projection always
     * starts at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SetAccountNameResponseProjection all$() {
        return all$(3);
    }

    public SetAccountNameResponseProjection all$(int maxDepth) {
        // If maxDepth is below zero, the check 0 <= maxDepth fails and account is skipped, leaving
        // only __typename.
        if (projectionDepthOnFields.getOrDefault("SetAccountNameResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("SetAccountNameResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("SetAccountNameResponseProjection.AccountResponseProjection.account", 0) + 1);
            // Example: with maxDepth 3 the count is now 1, so AccountResponseProjection.all$(2)
            // builds the nested selection.
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("SetAccountNameResponseProjection.AccountResponseProjection.account", 0)));
        }
        typename();
        return this;
    }

    public SetAccountNameResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public SetAccountNameResponseProjection account(String alias, AccountResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }

    public SetAccountNameResponseProjection typename() {
        return typename(null);
    }

    public SetAccountNameResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
