/*
 * Builds the GraphQL selection for one edge of the partition-keys connection: a node field with a
 * nested TablePartitionKeysResponseProjection, a scalar cursor and __typename. all$ guards the
 * node expansion with a per-instance counter and adds cursor and __typename after it on every
 * call.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TablePartitionKeysEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TablePartitionKeysEdgeResponseProjection all$() {
        return all$(3);
    }

    public TablePartitionKeysEdgeResponseProjection all$(int projectionDepth) {
        // The node expands while its counter is at most the depth. At depth 0 the counter becomes
        // 1 and the node projection receives 0 - 1 = -1. At depth -1 the node is skipped, leaving
        // only cursor and __typename.
        if (projectionDepthOnFields.getOrDefault("TablePartitionKeysEdgeResponseProjection.TablePartitionKeysResponseProjection.node", 0) <= projectionDepth) {
            projectionDepthOnFields.put("TablePartitionKeysEdgeResponseProjection.TablePartitionKeysResponseProjection.node", projectionDepthOnFields.getOrDefault("TablePartitionKeysEdgeResponseProjection.TablePartitionKeysResponseProjection.node", 0) + 1);
            node(new TablePartitionKeysResponseProjection().all$((projectionDepth - projectionDepthOnFields.getOrDefault("TablePartitionKeysEdgeResponseProjection.TablePartitionKeysResponseProjection.node", 0))));
        }
        // Added after node on every call, so the field order is node, cursor, __typename whenever
        // node is included.
        cursor();
        typename();
        return this;
    }

    public TablePartitionKeysEdgeResponseProjection node(TablePartitionKeysResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public TablePartitionKeysEdgeResponseProjection node(String alias, TablePartitionKeysResponseProjection subProjection) {
        // The node's fields are whatever the given sub-projection selects; this class adds none of
        // them itself.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public TablePartitionKeysEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public TablePartitionKeysEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public TablePartitionKeysEdgeResponseProjection typename() {
        return typename(null);
    }

    public TablePartitionKeysEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
