/*
 * Selects the fields of one connection edge: the node through a nested
 * WarehouseTableResponseProjection, the cursor and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class WarehouseTableEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public WarehouseTableEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Uses the same depth guard as the connection level. When reached through the connection's
     * all$(3), this receives 2, the node count goes from 0 to 1, and the node projection is built
     * with all$(1). cursor and __typename have no sub-projection, so they are added on every call
     * without a depth check.
     */
    public WarehouseTableEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("WarehouseTableEdgeResponseProjection" +
                ".WarehouseTableResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableEdgeResponseProjection.WarehouseTableResponseProjection.node", projectionDepthOnFields.getOrDefault("WarehouseTableEdgeResponseProjection.WarehouseTableResponseProjection.node", 0) + 1);
            node(new WarehouseTableResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableEdgeResponseProjection.WarehouseTableResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public WarehouseTableEdgeResponseProjection node(WarehouseTableResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * Each call appends a node entry to the inherited fields. The alias, null in the one-argument
     * form, lets the same field be requested more than once under different names in one query.
     */
    public WarehouseTableEdgeResponseProjection node(String alias, WarehouseTableResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public WarehouseTableEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public WarehouseTableEdgeResponseProjection typename() {
        return typename(null);
    }

    public WarehouseTableEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
