/*
 * Selects the fields of one connection edge: the node, filled by a
 * DataExplorerWidgetTypeResponseProjection, along with the cursor and __typename. all$ recurses
 * into the node with a depth budget tracked per instance. Each builder method appends to the
 * inherited fields collection and returns this.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataExplorerWidgetTypeEdgeResponseProjection extends GraphQLResponseProjection {

    public DataExplorerWidgetTypeEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * The node is gated by its counter. With maxDepth 2 coming from the connection, the counter 0
     * passes, becomes 1, and the node receives 1. cursor and __typename are leaves, added on every
     * call without any depth check.
     */
    public DataExplorerWidgetTypeEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeEdgeResponseProjection.DataExplorerWidgetTypeResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerWidgetTypeEdgeResponseProjection.DataExplorerWidgetTypeResponseProjection.node", projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeEdgeResponseProjection.DataExplorerWidgetTypeResponseProjection.node", 0) + 1);
            node(new DataExplorerWidgetTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeEdgeResponseProjection.DataExplorerWidgetTypeResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    /**
     * Counter map for the single nested field; as a field initializer it exists before all$ runs.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataExplorerWidgetTypeEdgeResponseProjection node(DataExplorerWidgetTypeResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * Passing null as the alias keeps the response key "node"; the given sub-projection decides
     * which widget fields come back.
     */
    public DataExplorerWidgetTypeEdgeResponseProjection node(String alias, DataExplorerWidgetTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerWidgetTypeEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * cursor is requested as a leaf, with no sub-selection.
     */
    public DataExplorerWidgetTypeEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DataExplorerWidgetTypeEdgeResponseProjection typename() {
        return typename(null);
    }

    public DataExplorerWidgetTypeEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
