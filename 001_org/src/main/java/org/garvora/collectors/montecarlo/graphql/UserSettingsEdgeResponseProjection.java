/*
 * Builds the selection for one edge of the settings connection: node takes a nested settings
 * projection, while cursor and __typename are scalar fields. all$ adds all three and expands node
 * with a depth budget one below its own. Every selector appends to the inherited fields and
 * returns this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for UserSettingsEdge.
 */
public class UserSettingsEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Build maximum depth projection for UserSettingsEdge
     */
    public UserSettingsEdgeResponseProjection all$() {
        return all$(3); // Max depth for all child types
    }

    /**
     * Build maximum depth projection for UserSettingsEdge
     *
     * @param levels max levels for child types
     */
    public UserSettingsEdgeResponseProjection all$(int levels) {
        // node is skipped when levels is below zero. When reached from the connection's all$(0),
        // this edge gets all$(-1) and selects only cursor and __typename.
        if (projectionDepthOnFields.getOrDefault("UserSettingsEdgeResponseProjection.UserSettingsResponseProjection.node", 0) <= levels) {
            projectionDepthOnFields.put("UserSettingsEdgeResponseProjection.UserSettingsResponseProjection.node", projectionDepthOnFields.getOrDefault("UserSettingsEdgeResponseProjection.UserSettingsResponseProjection.node", 0) + 1);
            // The counter is 1 here on the first pass, so all$(2) passed from the connection makes
            // node all$(1).
            node(new UserSettingsResponseProjection().all$(levels - projectionDepthOnFields.getOrDefault("UserSettingsEdgeResponseProjection.UserSettingsResponseProjection.node", 0)));
        }
        // cursor and __typename are added whatever the value of levels.
        cursor();
        typename();
        return this;
    }

    public UserSettingsEdgeResponseProjection node(UserSettingsResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * Both node overloads end here; the alias-free one passes null for the alias.
     */
    public UserSettingsEdgeResponseProjection node(String alias, UserSettingsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public UserSettingsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public UserSettingsEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public UserSettingsEdgeResponseProjection typename() {
        return typename(null);
    }

    public UserSettingsEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
