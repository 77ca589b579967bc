/*
 * Builds the field selection for a paged connection of user invites, covering the page info, the
 * edges, two count fields and __typename. Each method appends a field to the inherited list and
 * returns this for chaining. all$ expands the two object-valued fields, pageInfo and edges, into
 * child projections whose depth is maxDepth minus a per-instance counter. That counter stops
 * further expansion once it exceeds maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class UserInviteConnectionResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public UserInviteConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace of all$(3) on a fresh instance: pageInfo and edges each pass 0 <= 3, and each child
     * gets 2. The edge child then hands its node projection 1. With all$(-1), both guards fail,
     * and only totalCount, edgeCount and __typename are selected.
     */
    public UserInviteConnectionResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("UserInviteConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            // The counter is stored before the child depth is computed on the next line. This is
            // how each nesting level receives one less than its parent.
            projectionDepthOnFields.put("UserInviteConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("UserInviteConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserInviteConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("UserInviteConnectionResponseProjection.UserInviteEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("UserInviteConnectionResponseProjection.UserInviteEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("UserInviteConnectionResponseProjection.UserInviteEdgeResponseProjection.edges", 0) + 1);
            edges(new UserInviteEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UserInviteConnectionResponseProjection.UserInviteEdgeResponseProjection.edges", 0)));
        }
        // These three selections are added unconditionally, so even a depth that skips both nested
        // fields still yields a non-empty selection.
        totalCount();
        edgeCount();
        typename();
        return this;
    }

    /**
     * Like every object-valued field here, pageInfo has no form without a sub-projection. The
     * caller must choose the page-info fields to fetch.
     */
    public UserInviteConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public UserInviteConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo")
            .alias(alias)
            .projection(subProjection));
        return this;
    }

    public UserInviteConnectionResponseProjection edges(UserInviteEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * The edge projection passed in decides which invite fields come back for each edge of the
     * page.
     */
    public UserInviteConnectionResponseProjection edges(String alias, UserInviteEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges")
            .alias(alias)
            .projection(subProjection));
        return this;
    }

    public UserInviteConnectionResponseProjection totalCount() {
        return totalCount(null);
    }

    public UserInviteConnectionResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount")
            .alias(alias));
        return this;
    }

    public UserInviteConnectionResponseProjection edgeCount() {
        return edgeCount(null);
    }

    public UserInviteConnectionResponseProjection edgeCount(String alias) {
        fields.add(new GraphQLResponseField("edgeCount")
            .alias(alias));
        return this;
    }

    public UserInviteConnectionResponseProjection typename() {
        return typename(null);
    }

    /**
     * The reserved GraphQL name is written out here, because a Java method cannot start with two
     * underscores in this form.
     */
    public UserInviteConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
            .alias(alias));
        return this;
    }

}
