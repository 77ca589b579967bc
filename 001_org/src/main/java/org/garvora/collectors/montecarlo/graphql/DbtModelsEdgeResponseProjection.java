/*
 * Selects the fields of one DbtModels edge: node, which is expanded through
 * DbtModelResultResponseProjection, plus cursor and __typename. Every method appends to the
 * inherited fields list and returns this; all$ picks all of the fields at a bounded depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtModelsEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtModelsEdgeResponseProjection all$() {
        return all$(3);
    }

    public DbtModelsEdgeResponseProjection all$(final int maxDepth) {
        // When called from the connection's default all$(2), the counter moves from 0 to 1 and the
        // node projection receives all$(1). A maxDepth of -1 leaves out node entirely, while
        // cursor and __typename are still appended.
        if (projectionDepthOnFields.getOrDefault("DbtModelsEdgeResponseProjection.DbtModelResultResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtModelsEdgeResponseProjection.DbtModelResultResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtModelsEdgeResponseProjection.DbtModelResultResponseProjection.node", 0) + 1);
            node(new DbtModelResultResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtModelsEdgeResponseProjection.DbtModelResultResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public DbtModelsEdgeResponseProjection node(DbtModelResultResponseProjection dbtModelResultResponseProjection) {
        return node(null, dbtModelResultResponseProjection);
    }

    /**
     * node carries a nested projection; cursor and __typename are plain leaf fields.
     */
    public DbtModelsEdgeResponseProjection node(String alias, DbtModelResultResponseProjection dbtModelResultResponseProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(dbtModelResultResponseProjection));
        return this;
    }

    public DbtModelsEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DbtModelsEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtModelsEdgeResponseProjection typename() {
        return typename(null);
    }

    public DbtModelsEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
