/*
 * Builds the selection set for a paged list of routing rules, in which pageInfo and edges take
 * nested projections and __typename is a plain field. all$ fills both nested fields by creating
 * fresh child projections and calling their own all$ with a reduced depth, which limits how deep
 * the automatic selection recurses. The per-instance projectionDepthOnFields map counts how many
 * times each nested field has been expanded by this object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NotificationRoutingRuleConnectionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public NotificationRoutingRuleConnectionResponseProjection all$() {
        return all$(3);
    }

    public NotificationRoutingRuleConnectionResponseProjection all$(int maxDepth) {
        // The counter starts at 0 for a new object, so the first call always expands: all$(3) sets
        // the pageInfo count to 1 and asks the child for all$(2). Repeated all$(3) calls on the
        // same object raise the count until it passes 3, after which pageInfo is skipped. all$(-1)
        // skips it at once and leaves only __typename.
        if (projectionDepthOnFields.getOrDefault("NotificationRoutingRuleConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("NotificationRoutingRuleConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("NotificationRoutingRuleConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NotificationRoutingRuleConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Edges follow the same counting under their own key, so pageInfo and edges are limited
        // separately.
        if (projectionDepthOnFields.getOrDefault("NotificationRoutingRuleConnectionResponseProjection.NotificationRoutingRuleEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("NotificationRoutingRuleConnectionResponseProjection.NotificationRoutingRuleEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("NotificationRoutingRuleConnectionResponseProjection.NotificationRoutingRuleEdgeResponseProjection.edges", 0) + 1);
            edges(new NotificationRoutingRuleEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NotificationRoutingRuleConnectionResponseProjection.NotificationRoutingRuleEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public NotificationRoutingRuleConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * The sub-projection decides which fields of the nested page info are requested.
     */
    public NotificationRoutingRuleConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationRoutingRuleConnectionResponseProjection edges(NotificationRoutingRuleEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public NotificationRoutingRuleConnectionResponseProjection edges(String alias, NotificationRoutingRuleEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationRoutingRuleConnectionResponseProjection typename() {
        return typename(null);
    }

    public NotificationRoutingRuleConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
