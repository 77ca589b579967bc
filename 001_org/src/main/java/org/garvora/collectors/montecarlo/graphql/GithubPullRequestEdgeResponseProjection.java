/*
 * Builds the GraphQL field selection for a pull-request edge: a node sub-selection plus cursor and
 * __typename, each added to the inherited fields list by fluent methods that return this. all$
 * fills in everything and hands node's fields to a new GithubPullRequestResponseProjection whose
 * depth shrinks by how often this instance has expanded node.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubPullRequestEdgeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how many times all$ has expanded each nested field on this instance; the count is
     * both the recursion guard and the amount taken off the child's depth.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubPullRequestEdgeResponseProjection all$() {
        return all$(3);
    }

    public GithubPullRequestEdgeResponseProjection all$(int maxDepth) {
        // With the default depth 3 the count goes from 0 to 1 and node is built with all$(2); each
        // later call adds one, and once the count passes maxDepth node is skipped while cursor and
        // __typename are still added.
        if (projectionDepthOnFields.getOrDefault("GithubPullRequestEdgeResponseProjection.GithubPullRequestResponseProjection.node", 0) <= maxDepth) {projectionDepthOnFields.put("GithubPullRequestEdgeResponseProjection.GithubPullRequestResponseProjection.node", projectionDepthOnFields.getOrDefault("GithubPullRequestEdgeResponseProjection.GithubPullRequestResponseProjection.node", 0) + 1);
        node(new GithubPullRequestResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GithubPullRequestEdgeResponseProjection.GithubPullRequestResponseProjection.node", 0)));}
        cursor();
        typename();
        return this;
    }

    public GithubPullRequestEdgeResponseProjection node(GithubPullRequestResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public GithubPullRequestEdgeResponseProjection node(String alias, GithubPullRequestResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public GithubPullRequestEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public GithubPullRequestEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public GithubPullRequestEdgeResponseProjection typename() {
        return typename(null);
    }

    public GithubPullRequestEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
