/*
 * Chooses which fields of the SAML identity provider mutation result a query selects. Chained
 * calls each append a GraphQLResponseField to the inherited fields list and return this. all$
 * selects the nested account branch and __typename, and a per-instance counter limits how often
 * the account branch is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection: CreateOrUpdateSamlIdentityProvider (org.garvora.collectors.montecarlo.graphql)
 */
public class CreateOrUpdateSamlIdentityProviderResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per branch key, how many times all$ has expanded that branch on this instance; a new
     * projection starts at zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateSamlIdentityProviderResponseProjection all$() {
        return all$(3);
    }

    /**
     * With the default 3, the count 0 is <= 3, becomes 1, and the account projection is built with
     * all$(3 - 1) = all$(2). Because the test is <=, even all$(0) expands once and passes all$(-1)
     * down.
     */
    public CreateOrUpdateSamlIdentityProviderResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("CreateOrUpdateSamlIdentityProviderResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("CreateOrUpdateSamlIdentityProviderResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("CreateOrUpdateSamlIdentityProviderResponseProjection.AccountResponseProjection.account", 0) + 1);
            this.account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CreateOrUpdateSamlIdentityProviderResponseProjection.AccountResponseProjection.account", 0)));
        }
        typename();
        return this;
    }

    public CreateOrUpdateSamlIdentityProviderResponseProjection account(AccountResponseProjection subProjection) {
        return account(null, subProjection);
    }

    public CreateOrUpdateSamlIdentityProviderResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // Appends without looking for an existing account entry, so a second all$ or account call
        // adds another selection.
        GraphQLResponseField field = new GraphQLResponseField("account").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public CreateOrUpdateSamlIdentityProviderResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateSamlIdentityProviderResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
