/*
 * Builds the selection for one edge of the engagement connection: the engagement node with its own
 * nested selection, the paging cursor and the type name. all$ expands the node with a depth
 * reduced by this instance's expansion count for it. Repeated or deep expansion therefore stops
 * once the count passes the depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.HashMap;
import java.util.Map;

/**
 * The GraphQL edge object type for slack engagements
 */
public class SlackEngagementEdgeResponseProjection extends com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection {

    /**
     * The map starts empty for every new edge projection.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackEngagementEdgeResponseProjection() {
    }

    public SlackEngagementEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * From all$(3) the node gets all$(2). With a negative depth the counter of 0 already exceeds
     * it, so only cursor and __typename are selected.
     */
    public SlackEngagementEdgeResponseProjection all$(int depth) {
        if (projectionDepthOnFields.getOrDefault("SlackEngagementEdgeResponseProjection.SlackEngagementResponseProjection.node", 0) <= depth){
            projectionDepthOnFields.put("SlackEngagementEdgeResponseProjection.SlackEngagementResponseProjection.node", projectionDepthOnFields.getOrDefault("SlackEngagementEdgeResponseProjection.SlackEngagementResponseProjection.node", 0)+1);
            node(new SlackEngagementResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SlackEngagementEdgeResponseProjection.SlackEngagementResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public SlackEngagementEdgeResponseProjection node(SlackEngagementResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public SlackEngagementEdgeResponseProjection node(String alias, SlackEngagementResponseProjection subProjection) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public SlackEngagementEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * cursor is a scalar, so it takes only an optional alias and no sub-projection.
     */
    public SlackEngagementEdgeResponseProjection cursor(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public SlackEngagementEdgeResponseProjection typename() {
        return typename(null);
    }

    public SlackEngagementEdgeResponseProjection typename(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
