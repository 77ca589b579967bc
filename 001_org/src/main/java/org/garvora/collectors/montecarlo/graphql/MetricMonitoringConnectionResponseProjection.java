/*
 * Builds the field selection for a MetricMonitoringConnection response, a paged result with
 * pageInfo and edges. all$ expands both object fields through fresh sub-projections,
 * PageInfoResponseProjection and MetricMonitoringEdgeResponseProjection. The edge projection in
 * turn expands each node, so one all$ call pulls in the full monitor objects up to the depth
 * limit.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
* GraphQL model: MetricMonitoringConnection
*/
public class MetricMonitoringConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Tracks expansions per field on this instance only; the nested projections keep their own
     * maps.
     */
    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public MetricMonitoringConnectionResponseProjection all$() {
        return all$(3);
    }

    public MetricMonitoringConnectionResponseProjection all$(int maxDepth) {
        // With the default depth of 3, pageInfo gets all$(2) and edges gets all$(2). The edge
        // projection then passes 1 to its node, so depth shrinks by one per nesting level until a
        // call with a negative maxDepth adds no object fields.
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("MetricMonitoringConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // This is checked separately from pageInfo, so each field has its own counter and limit.
        if (projectionDepthOnFields.getOrDefault("MetricMonitoringConnectionResponseProjection.MetricMonitoringEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("MetricMonitoringConnectionResponseProjection.MetricMonitoringEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("MetricMonitoringConnectionResponseProjection.MetricMonitoringEdgeResponseProjection.edges", 0) + 1);
            edges(new MetricMonitoringEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MetricMonitoringConnectionResponseProjection.MetricMonitoringEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public MetricMonitoringConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public MetricMonitoringConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public MetricMonitoringConnectionResponseProjection edges(MetricMonitoringEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * A sub-projection is required because edges is an object field with its own selection of node
     * and cursor.
     */
    public MetricMonitoringConnectionResponseProjection edges(String alias, MetricMonitoringEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public MetricMonitoringConnectionResponseProjection typename() {
        return typename(null);
    }

    public MetricMonitoringConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
