/*
 * Builds the response selection for one DbtRun edge, covering the node, its cursor and __typename;
 * all$ expands node into a fresh DbtRunResponseProjection at a reduced depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtRunEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtRunEdgeResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("CyclomaticComplexity")
    public DbtRunEdgeResponseProjection all$(int maxDepth) {
        // Same depth guard as the connection projection: on a fresh instance, all$(2) raises the
        // node count from 0 to 1 and requests the node with all$(1). Repeated calls on the same
        // instance pass a smaller depth each time and stop once the count exceeds maxDepth.
        if (projectionDepthOnFields.getOrDefault("DbtRunEdgeResponseProjection.DbtRunResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtRunEdgeResponseProjection.DbtRunResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtRunEdgeResponseProjection.DbtRunResponseProjection.node", 0) + 1);
            node(new DbtRunResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtRunEdgeResponseProjection.DbtRunResponseProjection.node", 0)));
        }
        // cursor and __typename are plain fields, added on every all$ call whatever the depth.
        cursor();
        typename();
        return this;
    }

    public DbtRunEdgeResponseProjection node(DbtRunResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DbtRunEdgeResponseProjection node(String alias, DbtRunResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DbtRunEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtRunEdgeResponseProjection typename() {
        return typename(null);
    }

    public DbtRunEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
