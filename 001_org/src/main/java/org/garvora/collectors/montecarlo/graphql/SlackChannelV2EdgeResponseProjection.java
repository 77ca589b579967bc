/*
 * Builds the GraphQL selection for one edge of the channel connection: the node, selected through
 * a child SlackChannelV2ResponseProjection, and the edge's cursor. all$ adds node first, then
 * cursor and __typename, and only node goes through the depth check.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SlackChannelV2EdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackChannelV2EdgeResponseProjection all$() {
        return all$(3);
    }

    public SlackChannelV2EdgeResponseProjection all$(int maxDepth) {
        // node is expanded when its count, 0 on a fresh instance, is at most maxDepth. When the
        // connection passes 2, the check passes and the node projection gets 1.
        if (projectionDepthOnFields.getOrDefault("SlackChannelV2EdgeResponseProjection.SlackChannelV2ResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("SlackChannelV2EdgeResponseProjection.SlackChannelV2ResponseProjection.node", projectionDepthOnFields.getOrDefault("SlackChannelV2EdgeResponseProjection.SlackChannelV2ResponseProjection.node", 0) + 1);
            this.node(new SlackChannelV2ResponseProjection().all$(maxDepth -
                    projectionDepthOnFields.getOrDefault("SlackChannelV2EdgeResponseProjection.SlackChannelV2ResponseProjection.node", 0)));
        }
        // cursor and __typename are added even when node was skipped for a negative budget, so
        // all$ always selects them.
        this.cursor();
        this.typename();
        return this;
    }

    public SlackChannelV2EdgeResponseProjection node(SlackChannelV2ResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * Attaches the sub-projection as the nested selection of node; a null alias leaves the field
     * under its schema name.
     */
    public SlackChannelV2EdgeResponseProjection node(String alias, SlackChannelV2ResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public SlackChannelV2EdgeResponseProjection cursor() {
        return cursor(null);
    }

    public SlackChannelV2EdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public SlackChannelV2EdgeResponseProjection typename() {
        return typename(null);
    }

    public SlackChannelV2EdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
