/*
 * Builds the selection for a pull-request connection object: pageInfo and edges, each nested
 * through its own sub-projection, plus __typename. Selectors append to the inherited fields list
 * and return this. all$ guards each nested field with a per-instance expansion counter and hands
 * the child a depth budget reduced by that count, so repeated expansion shrinks the nested
 * selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class GithubPullRequestConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys name the parent projection, child projection and field; values count expansions on this
     * instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public GithubPullRequestConnectionResponseProjection all$() {
        return all$(3);
    }

    public GithubPullRequestConnectionResponseProjection all$(int maxDepth) {
        // Fresh instance via all$(): counter 0 <= 3, becomes 1, and PageInfoResponseProjection
        // gets all$(3 - 1) = all$(2). Once the counter exceeds maxDepth the field is skipped
        // entirely.
        if (projectionDepthOnFields.getOrDefault("GithubPullRequestConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("GithubPullRequestConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("GithubPullRequestConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GithubPullRequestConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // edges uses its own counter key, so its budget is computed independently of pageInfo;
        // both are reduced from the same maxDepth.
        if (projectionDepthOnFields.getOrDefault("GithubPullRequestConnectionResponseProjection.GithubPullRequestEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("GithubPullRequestConnectionResponseProjection.GithubPullRequestEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("GithubPullRequestConnectionResponseProjection.GithubPullRequestEdgeResponseProjection.edges", 0) + 1);
            edges(new GithubPullRequestEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("GithubPullRequestConnectionResponseProjection.GithubPullRequestEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    /**
     * Both nested fields need a sub-projection; the short forms pass a null alias.
     */
    public GithubPullRequestConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public GithubPullRequestConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public GithubPullRequestConnectionResponseProjection edges(GithubPullRequestEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public GithubPullRequestConnectionResponseProjection edges(String alias, GithubPullRequestEdgeResponseProjection subProjection) {
        GraphQLResponseField field = new GraphQLResponseField("edges").alias(alias).projection(subProjection);
        fields.add(field);
        return this;
    }

    public GithubPullRequestConnectionResponseProjection typename() {
        return typename(null);
    }

    public GithubPullRequestConnectionResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
