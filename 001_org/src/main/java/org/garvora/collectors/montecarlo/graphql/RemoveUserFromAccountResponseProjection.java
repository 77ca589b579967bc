/*
 * Builds the field selection for the removeUserFromAccount mutation reply. all$ requests user,
 * with a nested UserResponseProjection, then __typename. Each field method appends a
 * GraphQLResponseField to the inherited fields collection and returns this. The depth map caps how
 * far the nested user selection expands when all$ runs repeatedly on one instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class RemoveUserFromAccountResponseProjection extends GraphQLResponseProjection {
    /**
     * Tracks, per nested field path, how many times all$ has expanded that field on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Applies a default limit of 3 to the nested user selection.
     */
    public RemoveUserFromAccountResponseProjection all$() {
        return all$(3);
    }

    public RemoveUserFromAccountResponseProjection all$(int maxDepth) {
        
        // Request fields only if max depth was not reached
        if (projectionDepthOnFields.getOrDefault("RemoveUserFromAccountResponseProjection.UserResponseProjection.user", 0) <= maxDepth) {
            projectionDepthOnFields.put(
                    "RemoveUserFromAccountResponseProjection.UserResponseProjection.user",
                    projectionDepthOnFields.getOrDefault("RemoveUserFromAccountResponseProjection.UserResponseProjection.user", 0) + 1
            );
            // The nested depth is computed after the increment, so it shrinks by one with each
            // call on the same instance.
            user(new UserResponseProjection().all$(
                            maxDepth - projectionDepthOnFields.getOrDefault(
                                    "RemoveUserFromAccountResponseProjection.UserResponseProjection.user", 0) 
                    )
            );
        }
        
        typename();
        return this;
    }

    public RemoveUserFromAccountResponseProjection user(UserResponseProjection subProjection) {
        return user(null, subProjection);
    }

    public RemoveUserFromAccountResponseProjection user(String alias, UserResponseProjection subProjection) {
        // The one-argument overload reaches this method with a null alias.
        fields.add(new GraphQLResponseField("user").alias(alias).projection(subProjection));
        return this;
    }

    public RemoveUserFromAccountResponseProjection typename() {
        return typename(null);
    }

    public RemoveUserFromAccountResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
