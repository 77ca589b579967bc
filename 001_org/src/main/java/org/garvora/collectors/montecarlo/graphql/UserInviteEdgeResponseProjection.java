/*
 * Builds the field selection for one edge of the user-invite connection: the invite node, its
 * cursor and __typename. all$ expands node into a child invite projection, with the depth reduced
 * by a per-instance counter kept in projectionDepthOnFields. Each method appends to the inherited
 * fields list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserInviteEdgeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UserInviteEdgeResponseProjection all$() {
        return all$(3);
    }

    public UserInviteEdgeResponseProjection all$(int maxDepth) {
        // On a fresh instance with maxDepth 2, which is what the connection's all$(3) passes down,
        // the check 0 <= 2 passes. The count becomes 1, and the invite projection receives
        // all$(1).
        if (projectionDepthOnFields.getOrDefault("UserInviteEdgeResponseProjection.UserInviteResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("UserInviteEdgeResponseProjection.UserInviteResponseProjection.node", projectionDepthOnFields.getOrDefault("UserInviteEdgeResponseProjection.UserInviteResponseProjection.node", 0) + 1);
            node(new UserInviteResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserInviteEdgeResponseProjection.UserInviteResponseProjection.node", 0)));
        }
        // The cursor and __typename are selected even when the depth check skips node.
        cursor();
        typename();
        return this;
    }

    public UserInviteEdgeResponseProjection node(UserInviteResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public UserInviteEdgeResponseProjection node(String alias, UserInviteResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node")
            .alias(alias)
            .projection(subProjection));
        return this;
    }

    public UserInviteEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public UserInviteEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor")
            .alias(alias));
        return this;
    }

    public UserInviteEdgeResponseProjection typename() {
        return typename(null);
    }

    public UserInviteEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
            .alias(alias));
        return this;
    }

}
