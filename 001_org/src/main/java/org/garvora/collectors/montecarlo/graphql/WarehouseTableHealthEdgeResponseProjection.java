/*
 * Describes which fields of one edge in a paged table-health result to request: node, cursor and
 * __typename. Each method appends a GraphQLResponseField to the inherited fields list and returns
 * this for chaining. all$ builds a new WarehouseTableHealthResponseProjection for node, limited by
 * a visit counter held on this instance. Scalars are added each time.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class WarehouseTableHealthEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds the visit count for the node selection, keyed by a fixed string. The count persists
     * for the life of the instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();


    public WarehouseTableHealthEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds all fields of this type to the projection, recursing into
     * {@link WarehouseTableHealthResponseProjection#all$}
     * with the depth reduced by the number of times the sub-selection has been visited.
     *
     * @param maxDepth remaining depth for sub-selections
     */
    public WarehouseTableHealthEdgeResponseProjection all$(int maxDepth) {
        // Example: when called from the connection's all$(3), this gets maxDepth 2. The count goes
        // 0 to 1, so node gets 2 - 1 = 1. On a second call with 2, node gets 0. Once the count is
        // above maxDepth, node is left out.
        if (projectionDepthOnFields.getOrDefault("WarehouseTableHealthEdgeResponseProjection.WarehouseTableHealthResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableHealthEdgeResponseProjection.WarehouseTableHealthResponseProjection.node", projectionDepthOnFields.getOrDefault("WarehouseTableHealthEdgeResponseProjection.WarehouseTableHealthResponseProjection.node", 0) + 1);
            this.node(new WarehouseTableHealthResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableHealthEdgeResponseProjection.WarehouseTableHealthResponseProjection.node", 0)));
        }
        // cursor and __typename do not depend on the depth check, so they are still added when
        // node is skipped.
        this.cursor();
        this.typename();
        return this;
    }

    public WarehouseTableHealthEdgeResponseProjection node(WarehouseTableHealthResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public WarehouseTableHealthEdgeResponseProjection node(String alias, WarehouseTableHealthResponseProjection subProjection) {
        // Ties the node sub-projection to this field so its fields nest under node in the query.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableHealthEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public WarehouseTableHealthEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public WarehouseTableHealthEdgeResponseProjection typename() {
        return typename(null);
    }

    public WarehouseTableHealthEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
