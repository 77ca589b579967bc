/*
 * Builds the GraphQL selection for a paged connection of channels made of pageInfo and edges, each
 * selected through its own child projection. all$ expands both children with a budget one lower
 * than its own, pageInfo first, then edges, and then adds __typename. Each nested field has its
 * own key in the per-instance counter map, so the two depth checks are independent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackChannelV2ConnectionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackChannelV2ConnectionResponseProjection all$() {
        return all$(3);
    }

    public SlackChannelV2ConnectionResponseProjection all$(int maxDepth) {
        // With the default budget of 3 and an empty map, the count of 0 passes, the count becomes
        // 1, and PageInfoResponseProjection.all$ receives 2.
        if (projectionDepthOnFields.getOrDefault("SlackChannelV2ConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackChannelV2ConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("SlackChannelV2ConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            this.pageInfo(new PageInfoResponseProjection().all$(maxDepth -
                    projectionDepthOnFields.getOrDefault("SlackChannelV2ConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // edges uses a separate key, so expanding pageInfo does not affect this check. It also
        // passes for a maxDepth of 0 or more and gives the edge projection maxDepth - 1.
        if (projectionDepthOnFields.getOrDefault("SlackChannelV2ConnectionResponseProjection.SlackChannelV2EdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackChannelV2ConnectionResponseProjection.SlackChannelV2EdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("SlackChannelV2ConnectionResponseProjection.SlackChannelV2EdgeResponseProjection.edges", 0) + 1);
            // SlackChannelV2EdgeResponseProjection passes one less again to node, and node passes
            // one less to account, so from the default the budgets run 3 here, 2 for edges, 1 for
            // node and 0 for account.
            this.edges(new SlackChannelV2EdgeResponseProjection().all$(maxDepth -
                    projectionDepthOnFields.getOrDefault("SlackChannelV2ConnectionResponseProjection.SlackChannelV2EdgeResponseProjection.edges", 0)));
        }
        this.typename();
        return this;
    }

    public SlackChannelV2ConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public SlackChannelV2ConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public SlackChannelV2ConnectionResponseProjection edges(SlackChannelV2EdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * Use this overload with a hand-built sub-projection to request a narrower edge selection than
     * all$ builds.
     */
    public SlackChannelV2ConnectionResponseProjection edges(String alias, SlackChannelV2EdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public SlackChannelV2ConnectionResponseProjection typename() {
        return typename(null);
    }

    public SlackChannelV2ConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
