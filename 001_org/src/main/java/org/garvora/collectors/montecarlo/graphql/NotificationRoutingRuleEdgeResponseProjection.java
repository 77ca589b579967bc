/*
 * Builds the selection for one entry of a routing rule page, where node takes a nested rule
 * projection and cursor and __typename are plain fields. all$ expands node at a reduced depth,
 * tracked by a per-instance counter, and always adds cursor and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class NotificationRoutingRuleEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public NotificationRoutingRuleEdgeResponseProjection all$() {
        return all$(3);
    }

    public NotificationRoutingRuleEdgeResponseProjection all$(int maxDepth) {
        // On a fresh object the node count goes from 0 to 1 and the child is asked for maxDepth
        // minus 1. Reached from the connection's all$(3), this edge receives 2 and passes 1 down
        // to the rule projection. Once the counter exceeds maxDepth, node is left out.
        if (projectionDepthOnFields.getOrDefault("NotificationRoutingRuleEdgeResponseProjection.NotificationRoutingRuleResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("NotificationRoutingRuleEdgeResponseProjection.NotificationRoutingRuleResponseProjection.node", projectionDepthOnFields.getOrDefault("NotificationRoutingRuleEdgeResponseProjection.NotificationRoutingRuleResponseProjection.node", 0) + 1);
            node(new NotificationRoutingRuleResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("NotificationRoutingRuleEdgeResponseProjection.NotificationRoutingRuleResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public NotificationRoutingRuleEdgeResponseProjection node(NotificationRoutingRuleResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public NotificationRoutingRuleEdgeResponseProjection node(String alias, NotificationRoutingRuleResponseProjection subProjection) {
        // Combines the field name, the optional alias and the child projection into one entry.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public NotificationRoutingRuleEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public NotificationRoutingRuleEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public NotificationRoutingRuleEdgeResponseProjection typename() {
        return typename(null);
    }

    public NotificationRoutingRuleEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
