/*
 * Builds the field selection for one MetricMonitoringEdge response: the node, which is a
 * MetricMonitoring object selected through a nested projection, its cursor, and __typename. Calls
 * chain by returning this and append to the inherited fields list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
* GraphQL model: MetricMonitoringEdge
*/
public class MetricMonitoringEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * A per-instance counter map that stays empty until all$ runs.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public MetricMonitoringEdgeResponseProjection all$() {
        return all$(3);
    }

    public MetricMonitoringEdgeResponseProjection all$(int maxDepth) {
        // The node is expanded only while this instance's count for it, starting at 0, is at most
        // maxDepth. When called with all$(2) from a connection projection, the node projection
        // receives all$(1).
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringEdgeResponseProjection.MetricMonitoringResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringEdgeResponseProjection.MetricMonitoringResponseProjection.node", projectionDepthOnFields.getOrDefault("MetricMonitoringEdgeResponseProjection.MetricMonitoringResponseProjection.node", 0) + 1);
            node(new MetricMonitoringResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringEdgeResponseProjection.MetricMonitoringResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    /**
     * The node sub-projection decides which monitor fields come back for each edge.
     */
    public MetricMonitoringEdgeResponseProjection node(MetricMonitoringResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public MetricMonitoringEdgeResponseProjection node(String alias, MetricMonitoringResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public MetricMonitoringEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * cursor is a plain scalar, so it takes no sub-projection.
     */
    public MetricMonitoringEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public MetricMonitoringEdgeResponseProjection typename() {
        return typename(null);
    }

    public MetricMonitoringEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
