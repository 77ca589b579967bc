/*
 * Selects the payload of the disableUser mutation: a nested user selection and __typename. all$
 * adds user through the same per-instance depth counter the other nested projections use. It
 * passes UserResponseProjection a budget that drops by one for each expansion on this instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DisableUserResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DisableUserResponseProjection all$() {
        return all$(3);
    }

    public DisableUserResponseProjection all$(int maxDepth) {
        // With the default 3, the count goes from 0 to 1 and the user projection gets all$(2). If
        // maxDepth is below 0, the check 0 <= maxDepth fails, user is skipped and only __typename
        // is added.
        if (projectionDepthOnFields.getOrDefault("DisableUserResponseProjection.UserResponseProjection.user", 0) <= maxDepth) {
            projectionDepthOnFields.put("DisableUserResponseProjection.UserResponseProjection.user", projectionDepthOnFields.getOrDefault("DisableUserResponseProjection.UserResponseProjection.user", 0) + 1);
            user(new UserResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DisableUserResponseProjection.UserResponseProjection.user", 0)));
        }
        typename();
        return this;
    }

    public DisableUserResponseProjection user(UserResponseProjection subProjection) {
        return user(null, subProjection);
    }

    public DisableUserResponseProjection user(String alias, UserResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("user").alias(alias).projection(subProjection));
        return this;
    }

    public DisableUserResponseProjection typename() {
        return typename(null);
    }

    public DisableUserResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
