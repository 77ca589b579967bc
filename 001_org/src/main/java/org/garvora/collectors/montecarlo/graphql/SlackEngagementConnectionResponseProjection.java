/*
 * Builds the selection set for a paged connection of Slack engagements, adding page info, the edge
 * list and the type name to the inherited field list. all$ expands the two nested projections
 * within a depth budget. Selecting everything from the connection therefore reaches down through
 * the edges into each engagement node, one level less at each step. Field methods return this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.HashMap;
import java.util.Map;

/**
 * The GraphQL connection object type for slack engagements
 */
public class SlackEngagementConnectionResponseProjection extends com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection {

    /**
     * Holds per-instance expansion counters keyed by nested field. They limit repeat expansion
     * when all$ is called more than once on this object.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SlackEngagementConnectionResponseProjection() {
    }

    public SlackEngagementConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * With the default depth of 3, pageInfo and edges each get all$(2). The edge projection then
     * gives its node all$(1), and that engagement projection gives its message all$(0). Only the
     * nested-object fields are guarded, so typename is always added.
     */
    public SlackEngagementConnectionResponseProjection all$(int depth) {
        if (projectionDepthOnFields.getOrDefault("SlackEngagementConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= depth){
            projectionDepthOnFields.put("SlackEngagementConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("SlackEngagementConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)+1);
            pageInfo(new PageInfoResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SlackEngagementConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("SlackEngagementConnectionResponseProjection.SlackEngagementEdgeResponseProjection.edges", 0) <= depth){
            projectionDepthOnFields.put("SlackEngagementConnectionResponseProjection.SlackEngagementEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("SlackEngagementConnectionResponseProjection.SlackEngagementEdgeResponseProjection.edges", 0)+1);
            edges(new SlackEngagementEdgeResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("SlackEngagementConnectionResponseProjection.SlackEngagementEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    /**
     * pageInfo and edges require a sub-projection, because a GraphQL object field must name the
     * fields selected inside it.
     */
    public SlackEngagementConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public SlackEngagementConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public SlackEngagementConnectionResponseProjection edges(SlackEngagementEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public SlackEngagementConnectionResponseProjection edges(String alias, SlackEngagementEdgeResponseProjection subProjection) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public SlackEngagementConnectionResponseProjection typename() {
        return typename(null);
    }

    public SlackEngagementConnectionResponseProjection typename(String alias) {
        fields.add(new com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
