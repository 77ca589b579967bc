/*
 * Builds the field selection for the account secret update payload: a nested secret selection plus
 * __typename. Selector methods append fields to the inherited fields collection in call order and
 * return this for chaining. all$ selects everything and keeps per-instance counters that limit how
 * deep the nested secret projection is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UpdateAccountSecretResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts per nested-field key how often all$ expanded it on this instance, bounding recursion
     * into the sub-projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public UpdateAccountSecretResponseProjection all$() {
        return all$(3);
    }
    
    public UpdateAccountSecretResponseProjection all$(int maxDepth) {
        // Expands secret only while its counter is at most maxDepth. The count is incremented
        // first, so with the default 3 the nested projection is built with all$(2).
        if (projectionDepthOnFields.getOrDefault("UpdateAccountSecretResponseProjection.AccountSecretOutputResponseProjection.secret", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateAccountSecretResponseProjection.AccountSecretOutputResponseProjection.secret", projectionDepthOnFields.getOrDefault("UpdateAccountSecretResponseProjection.AccountSecretOutputResponseProjection.secret", 0) + 1);
            secret(new AccountSecretOutputResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateAccountSecretResponseProjection.AccountSecretOutputResponseProjection.secret", 0)));
        }
        typename();
        return this;
    }
    
    
    public UpdateAccountSecretResponseProjection secret(AccountSecretOutputResponseProjection subProjection) {
        // Selects secret without an alias.
        return secret(null, subProjection);
    }
    
    public UpdateAccountSecretResponseProjection secret(String alias, AccountSecretOutputResponseProjection subProjection) {
        // Appends on each call; repeated calls add repeated selections.
        fields.add(new GraphQLResponseField("secret").alias(alias).projection(subProjection));
        return this;
    }
    
    public UpdateAccountSecretResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateAccountSecretResponseProjection typename(String alias) {
        // Requests the concrete type name of the returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
