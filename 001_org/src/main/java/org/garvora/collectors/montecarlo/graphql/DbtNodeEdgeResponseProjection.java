/*
 * Selects the fields of one DbtNode edge: node, which is expanded through
 * DbtNodeResponseProjection, along with cursor and __typename. Each method appends to the
 * inherited fields list and returns this; all$ selects all of them at a bounded depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtNodeEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtNodeEdgeResponseProjection all$() {
        return all$(3);
    }

    public DbtNodeEdgeResponseProjection all$(final int maxDepth) {
        // When reached from the connection's default all$(2), the counter goes from 0 to 1 and the
        // node projection gets all$(1). A maxDepth of -1 skips node, but cursor and __typename are
        // still added.
        if (projectionDepthOnFields.getOrDefault("DbtNodeEdgeResponseProjection.DbtNodeResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtNodeEdgeResponseProjection.DbtNodeResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtNodeEdgeResponseProjection.DbtNodeResponseProjection.node", 0) + 1);
            node(new DbtNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtNodeEdgeResponseProjection.DbtNodeResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public DbtNodeEdgeResponseProjection node(DbtNodeResponseProjection dbtNodeResponseProjection) {
        return node(null, dbtNodeResponseProjection);
    }

    /**
     * node is the only field that takes a nested projection; cursor and __typename carry only an
     * optional alias.
     */
    public DbtNodeEdgeResponseProjection node(String alias, DbtNodeResponseProjection dbtNodeResponseProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(dbtNodeResponseProjection));
        return this;
    }

    public DbtNodeEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DbtNodeEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtNodeEdgeResponseProjection typename() {
        return typename(null);
    }

    public DbtNodeEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
