/*
 * Builds the selection for one entry of a paged data product list: the node, its cursor and
 * __typename. all$ expands node with a child budget of maxDepth minus its per-instance count, so
 * on a fresh instance the node gets one level less.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataProductEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataProductEdgeResponseProjection() {
    }

    public DataProductEdgeResponseProjection all$() {
        return all$(3);
    }

    public DataProductEdgeResponseProjection all$(int maxDepth) {
        // Trace: all$() checks 0 <= 3, sets the count to 1 and builds the node with 2. At a budget
        // below 0 only cursor and __typename are added.
        if (projectionDepthOnFields.getOrDefault("DataProductEdgeResponseProjection.DataProductResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductEdgeResponseProjection.DataProductResponseProjection.node", projectionDepthOnFields.getOrDefault("DataProductEdgeResponseProjection.DataProductResponseProjection.node", 0) + 1);
            this.node(new DataProductResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductEdgeResponseProjection.DataProductResponseProjection.node", 0)));
        }
        // cursor and __typename are plain fields and are added at any budget.
        this.cursor();
        this.typename();
        return this;
    }

    public DataProductEdgeResponseProjection node(DataProductResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DataProductEdgeResponseProjection node(String alias, DataProductResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * The no-argument form passes a null alias, and the field is still added under its own name.
     */
    public DataProductEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DataProductEdgeResponseProjection typename() {
        return typename(null);
    }

    public DataProductEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
