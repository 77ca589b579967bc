/*
 * Selects one item of a paginated dataset list: the nested node, the cursor string and __typename.
 * all$ expands node through DatasetResponseProjection with a depth budget reduced by a
 * per-instance counter kept in projectionDepthOnFields, then adds cursor and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DatasetEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DatasetEdgeResponseProjection all$() {
        return all$(3);
    }

    public DatasetEdgeResponseProjection all$(int depthLimit) {
        // Called with depth 2 from DatasetConnectionResponseProjection, the counter goes from 0 to
        // 1 and node is built with all$(2 - 1) = 1. When depthLimit is below 0, the node selection
        // is left out and only cursor and __typename remain.
        if (projectionDepthOnFields.getOrDefault("DatasetEdgeResponseProjection.DatasetResponseProjection.node", 0) <= depthLimit) {
            projectionDepthOnFields.put("DatasetEdgeResponseProjection.DatasetResponseProjection.node", projectionDepthOnFields.getOrDefault("DatasetEdgeResponseProjection.DatasetResponseProjection.node", 0) + 1);
            node(new DatasetResponseProjection().all$(depthLimit - projectionDepthOnFields.getOrDefault("DatasetEdgeResponseProjection.DatasetResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public DatasetEdgeResponseProjection node(DatasetResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * The sub-projection is attached to the node field, so its selections appear inside node in
     * the query.
     */
    public DatasetEdgeResponseProjection node(String alias, DatasetResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DatasetEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DatasetEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DatasetEdgeResponseProjection typename() {
        return typename(null);
    }

    public DatasetEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
