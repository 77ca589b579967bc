package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for {@link DataExplorerDashboardTypeEdge}
 */
@SuppressWarnings("unchecked")
public class DataExplorerDashboardTypeEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance expansion counter for node; the same rule as the connection projection applies,
     * so reusing an instance lowers the depth on each all$ call.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataExplorerDashboardTypeEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Only node is nested. cursor and __typename are scalars and are added whatever maxDepth is,
     * even a negative one.
     */
    public DataExplorerDashboardTypeEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeEdgeResponseProjection.DataExplorerDashboardTypeResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeEdgeResponseProjection.DataExplorerDashboardTypeResponseProjection.node", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeEdgeResponseProjection.DataExplorerDashboardTypeResponseProjection.node", 0) + 1);
            // With the default of 3 the node projection receives 2, i.e. maxDepth minus the count
            // just stored.
            node(new DataExplorerDashboardTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeEdgeResponseProjection.DataExplorerDashboardTypeResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    /**
     * Defines "Metadata for the dashboard type edge"
     *
     * @param subProjection - sub projection for type 'DataExplorerDashboardType' {@link DataExplorerDashboardTypeResponseProjection}
     */
    public DataExplorerDashboardTypeEdgeResponseProjection node(DataExplorerDashboardTypeResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * Defines "Metadata for the dashboard type edge"
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'DataExplorerDashboardType' {@link DataExplorerDashboardTypeResponseProjection}
     */
    public DataExplorerDashboardTypeEdgeResponseProjection node(String alias, DataExplorerDashboardTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Cursor to the ID of the current dashboard type.
     */
    public DataExplorerDashboardTypeEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * Cursor to the ID of the current dashboard type.
     *
     * @param alias - alias for this field
     */
    public DataExplorerDashboardTypeEdgeResponseProjection cursor(String alias) {
        // Appends without checking for an existing cursor entry, so repeated calls add duplicates.
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DataExplorerDashboardTypeEdgeResponseProjection typename() {
        return typename(null);
    }

    public DataExplorerDashboardTypeEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
