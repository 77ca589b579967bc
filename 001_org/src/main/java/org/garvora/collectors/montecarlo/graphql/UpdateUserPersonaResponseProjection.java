/*
 * Chooses the fields requested from the updateUserPersona result. Each method appends to the
 * inherited fields list and returns this, so calls chain. all$ selects the nested user, filled by
 * a UserResponseProjection's own all$, plus __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class UpdateUserPersonaResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts how many times all$ on this instance has expanded user; the count sets the depth
     * handed to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UpdateUserPersonaResponseProjection all$() {
        return all$(3);
    }

    public UpdateUserPersonaResponseProjection all$(int maxDepth) {
        // With all$() the default of 3 applies: 0 <= 3, the count becomes 1, and the user child
        // gets all$(2).
        if (projectionDepthOnFields.getOrDefault("UpdateUserPersonaResponseProjection.UserResponseProjection.user", 0) <= maxDepth) {
            projectionDepthOnFields.put("UpdateUserPersonaResponseProjection.UserResponseProjection.user", projectionDepthOnFields.getOrDefault("UpdateUserPersonaResponseProjection.UserResponseProjection.user", 0) + 1);
            user(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UpdateUserPersonaResponseProjection.UserResponseProjection.user", 0)));
        }
        // __typename is selected even when the depth check skips user.
        typename();
        return this;
    }

    public UpdateUserPersonaResponseProjection user(UserResponseProjection subProjection) {
        return user(null, subProjection);
    }
    
    public UpdateUserPersonaResponseProjection user(String alias, UserResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("user").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public UpdateUserPersonaResponseProjection typename() {
        return typename(null);
    }
    
    public UpdateUserPersonaResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }

}
