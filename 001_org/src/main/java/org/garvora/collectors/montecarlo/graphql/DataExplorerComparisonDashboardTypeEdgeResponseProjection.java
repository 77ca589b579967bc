/*
 * Builds the selection for one edge of the comparison dashboard connection: the dashboard node,
 * its cursor and __typename. all$ expands the node with a depth one below its own. It uses the
 * same kind of per-instance counter as the connection, so the node is added only while the count
 * does not exceed maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataExplorerComparisonDashboardTypeEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataExplorerComparisonDashboardTypeEdgeResponseProjection all$() {
        return all$(3);
    }

    public DataExplorerComparisonDashboardTypeEdgeResponseProjection all$(int maxDepth) {
        // Following the default chain from the connection (3, then 2), this edge passes 2 - 1 = 1
        // to the node projection.
        if (projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeEdgeResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerComparisonDashboardTypeEdgeResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.node", projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeEdgeResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.node", 0) + 1);
            node(new DataExplorerComparisonDashboardTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeEdgeResponseProjection.DataExplorerComparisonDashboardTypeResponseProjection.node", 0)));
        }
        // cursor is a scalar, so it is added on every all$ call whatever the depth.
        cursor();
        typename();
        return this;
    }

    /**
     * The sub-projection passed in decides every selected node field.
     */
    public DataExplorerComparisonDashboardTypeEdgeResponseProjection node(DataExplorerComparisonDashboardTypeResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DataExplorerComparisonDashboardTypeEdgeResponseProjection node(String alias, DataExplorerComparisonDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerComparisonDashboardTypeEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DataExplorerComparisonDashboardTypeEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DataExplorerComparisonDashboardTypeEdgeResponseProjection typename() {
        return typename(null);
    }

    public DataExplorerComparisonDashboardTypeEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
