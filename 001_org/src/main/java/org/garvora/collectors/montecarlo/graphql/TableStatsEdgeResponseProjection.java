/*
 * Describes the fields asked for on one edge of the table-stats connection: a nested node, the
 * cursor and __typename. all$ fills in all three, and it builds the node part through a new
 * TableStatsResponseProjection given a reduced depth. Every method adds to the inherited fields
 * list and returns this, so calls can be chained.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

@SuppressWarnings("unchecked")
public class TableStatsEdgeResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts per key how many times all$ has expanded the node field on this instance.
     */
    private final java.util.Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public TableStatsEdgeResponseProjection all$() {
        return all$(3);
    }

    public TableStatsEdgeResponseProjection all$(int depth) {
        // For example, all$(3) on a new instance raises the count to 1 and calls the node
        // projection with depth 2. A depth below zero leaves node out.
        if (projectionDepthOnFields.getOrDefault("TableStatsEdgeResponseProjection.TableStatsResponseProjection.node", 0) <= depth) {
            projectionDepthOnFields.put("TableStatsEdgeResponseProjection.TableStatsResponseProjection.node", projectionDepthOnFields.getOrDefault("TableStatsEdgeResponseProjection.TableStatsResponseProjection.node", 0) + 1);
            node(new TableStatsResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("TableStatsEdgeResponseProjection.TableStatsResponseProjection.node", 0)));
        }
        // cursor and __typename are scalars and are added whatever the depth.
        cursor();
        typename();
        return this;
    }

    public TableStatsEdgeResponseProjection node(TableStatsResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public TableStatsEdgeResponseProjection node(String alias, TableStatsResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public TableStatsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public TableStatsEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public TableStatsEdgeResponseProjection typename() {
        return typename(null);
    }

    public TableStatsEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
