/*
 * Builds the field selection for the account search-tags update payload: a nested account
 * selection plus __typename. Each selector method appends a field to the inherited fields
 * collection in call order and returns this for chaining. all$ selects everything at once and uses
 * a per-instance counter map to cap how deep the nested account projection expands.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateAccountDisplayCatalogSearchTagsResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts per nested-field key how many times all$ has expanded it on this instance; it bounds
     * recursion into the nested projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public UpdateAccountDisplayCatalogSearchTagsResponseProjection all$() {
        return all$(3);
    }
    
    public UpdateAccountDisplayCatalogSearchTagsResponseProjection all$(int maxDepth) {
        // Expands account only while its counter is at most maxDepth. The counter is bumped before
        // the nested call, so the child receives maxDepth minus the new count: with the default 3,
        // the first call passes 2 down.
        if (projectionDepthOnFields.getOrDefault("UpdateAccountDisplayCatalogSearchTagsResponseProjection.AccountResponseProjection.account", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateAccountDisplayCatalogSearchTagsResponseProjection.AccountResponseProjection.account", projectionDepthOnFields.getOrDefault("UpdateAccountDisplayCatalogSearchTagsResponseProjection.AccountResponseProjection.account", 0) + 1);
            account(new AccountResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateAccountDisplayCatalogSearchTagsResponseProjection.AccountResponseProjection.account", 0)));
        }
        typename();
        return this;
    }
    
    
    public UpdateAccountDisplayCatalogSearchTagsResponseProjection account(AccountResponseProjection subProjection) {
        // The single-argument form selects account without an alias.
        return account(null, subProjection);
    }
    
    public UpdateAccountDisplayCatalogSearchTagsResponseProjection account(String alias, AccountResponseProjection subProjection) {
        // Appends a new field on every call, so calling it twice selects account twice.
        fields.add(new GraphQLResponseField("account").alias(alias).projection(subProjection));
        return this;
    }
    
    public UpdateAccountDisplayCatalogSearchTagsResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateAccountDisplayCatalogSearchTagsResponseProjection typename(String alias) {
        // __typename asks the server to report the concrete type name of the object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
