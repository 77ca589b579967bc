/*
 * Builds the GraphQL selection set for a paged settings connection, where pageInfo and edges each
 * take a child projection and __typename is a plain field. Every selector appends a
 * GraphQLResponseField to the inherited fields collection and returns this, so calls chain. all$
 * selects everything and passes each child a smaller depth budget, tracked per field key in
 * projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for UserSettingsConnection.
 */
public class UserSettingsConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per child field key, how many times all$ on this instance has expanded that child.
     * It starts empty, so the first lookup for a key yields 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Build maximum depth projection for UserSettingsConnection
     */
    public UserSettingsConnectionResponseProjection all$() {
        // With 3, the pageInfo and edges children are built with all$(2), because the counter
        // becomes 1 before the subtraction.
        return all$(3); // Max depth for all child types
    }

    /**
     * Build maximum depth projection for UserSettingsConnection
     *
     * @param levels max levels for child types
     */
    public UserSettingsConnectionResponseProjection all$(int levels) {
        // The child is expanded only while its counter is at most levels. For levels = -1 the
        // counter 0 fails the test, so both children are left out and only __typename is added. A
        // second all$ on the same instance passes again (1 <= 3) and appends pageInfo a second
        // time.
        if (projectionDepthOnFields.getOrDefault("UserSettingsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= levels) {
            projectionDepthOnFields.put("UserSettingsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("UserSettingsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            // The subtraction reads the counter after the increment, so the first expansion passes
            // levels - 1: all$(3) gives the child all$(2), and all$(0) gives it all$(-1).
            pageInfo(new PageInfoResponseProjection().all$(levels - projectionDepthOnFields.getOrDefault("UserSettingsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("UserSettingsConnectionResponseProjection.UserSettingsEdgeResponseProjection.edges", 0) <= levels) {
            projectionDepthOnFields.put("UserSettingsConnectionResponseProjection.UserSettingsEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("UserSettingsConnectionResponseProjection.UserSettingsEdgeResponseProjection.edges", 0) + 1);
            edges(new UserSettingsEdgeResponseProjection().all$(levels - projectionDepthOnFields.getOrDefault("UserSettingsConnectionResponseProjection.UserSettingsEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public UserSettingsConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public UserSettingsConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // The sub-projection is attached to the field so that its selections nest under pageInfo.
        // A repeated call appends another pageInfo field instead of replacing the first one.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public UserSettingsConnectionResponseProjection edges(UserSettingsEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public UserSettingsConnectionResponseProjection edges(String alias, UserSettingsEdgeResponseProjection subProjection) {
        // The edges sub-projection nests under edges the same way as pageInfo.
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public UserSettingsConnectionResponseProjection typename() {
        return typename(null);
    }

    public UserSettingsConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
