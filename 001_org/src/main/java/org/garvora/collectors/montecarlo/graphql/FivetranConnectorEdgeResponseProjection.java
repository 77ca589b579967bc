/*
 * Selects the fields of one edge in the connector list: node with its own nested projection,
 * cursor, and __typename, each appended to the inherited fields list in call order. all$ fills all
 * three and limits node's recursion through a per-instance depth counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FivetranConnectorEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FivetranConnectorEdgeResponseProjection all$() {
        return all$(3);
    }

    public FivetranConnectorEdgeResponseProjection all$(int maxDepth) {
        // The default all$() passes 3, so node's count rises from 0 to 1 and
        // FivetranConnectorResponseProjection receives all$(2); a second all$ on the same instance
        // would pass 3-2=1. cursor and __typename are added whatever the depth.
        if (projectionDepthOnFields.getOrDefault("FivetranConnectorEdgeResponseProjection.FivetranConnectorResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranConnectorEdgeResponseProjection.FivetranConnectorResponseProjection.node", projectionDepthOnFields.getOrDefault("FivetranConnectorEdgeResponseProjection.FivetranConnectorResponseProjection.node", 0) + 1);
            node(new FivetranConnectorResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranConnectorEdgeResponseProjection.FivetranConnectorResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public FivetranConnectorEdgeResponseProjection node(FivetranConnectorResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * A null alias from the short overload leaves the field unaliased.
     */
    public FivetranConnectorEdgeResponseProjection node(String alias, FivetranConnectorResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public FivetranConnectorEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public FivetranConnectorEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public FivetranConnectorEdgeResponseProjection typename() {
        return typename(null);
    }

    public FivetranConnectorEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
