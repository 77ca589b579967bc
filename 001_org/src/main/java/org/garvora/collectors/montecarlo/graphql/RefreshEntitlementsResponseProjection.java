/*
 * Selects fields for the refreshEntitlements mutation reply, namely success and __typename. Each
 * method appends a GraphQLResponseField to the inherited fields collection and returns this so
 * calls chain. all$ requests both fields in that order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RefreshEntitlementsResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public RefreshEntitlementsResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not used because both fields are scalars with no nested selection.
     */
    public RefreshEntitlementsResponseProjection all$(int maxDepth) {
        
        success();
        
        typename();
        return this;
    }

    public RefreshEntitlementsResponseProjection success() {
        return success(null);
    }

    /**
     * Passing null as the alias, as the no-argument overload does, requests the field under its
     * own name.
     */
    public RefreshEntitlementsResponseProjection success(String alias) {
        fields.add(new GraphQLResponseField("success").alias(alias));
        return this;
    }

    public RefreshEntitlementsResponseProjection typename() {
        return typename(null);
    }

    public RefreshEntitlementsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
