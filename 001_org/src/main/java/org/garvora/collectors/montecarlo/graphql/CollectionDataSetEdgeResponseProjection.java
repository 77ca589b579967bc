/*
 * Builds the selection for one edge of a collection data set list: node, nested through a
 * CollectionDataSetResponseProjection, then cursor and __typename. all$ expands node via the
 * child's all$ with a depth lowered by a per-instance counter, then adds the two scalar fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CollectionDataSetEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CollectionDataSetEdgeResponseProjection all$() {
        return all$(3);
    }

    public CollectionDataSetEdgeResponseProjection all$(int maxDepth) {
        // The node count starts at 0 and rises by one on each all$ call on this instance. The
        // child receives maxDepth minus the new count: all$(2) passes 1, and all$(0) still expands
        // node once, passing -1. Once the count exceeds maxDepth, node is skipped.
        if (projectionDepthOnFields.getOrDefault("CollectionDataSetEdgeResponseProjection.CollectionDataSetResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("CollectionDataSetEdgeResponseProjection.CollectionDataSetResponseProjection.node", projectionDepthOnFields.getOrDefault("CollectionDataSetEdgeResponseProjection.CollectionDataSetResponseProjection.node", 0) + 1);
            node(new CollectionDataSetResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CollectionDataSetEdgeResponseProjection.CollectionDataSetResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public CollectionDataSetEdgeResponseProjection node(CollectionDataSetResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * The sub-projection supplied here decides which data set fields appear under node.
     */
    public CollectionDataSetEdgeResponseProjection node(String alias, CollectionDataSetResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public CollectionDataSetEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public CollectionDataSetEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public CollectionDataSetEdgeResponseProjection typename() {
        return typename(null);
    }

    public CollectionDataSetEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
