/*
 * Selects one edge of the dbt run step connection: the node sub-projection, the cursor scalar and
 * __typename. all$ expands node with the depth budget left after its per-field counter.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class DbtRunStepEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtRunStepEdgeResponseProjection all$() {
        return all$(3);
    }

    public DbtRunStepEdgeResponseProjection all$(int maxDepth) {
        // Trace: when called from the connection with maxDepth 1, the counter reads 0, 0 <= 1
        // passes, the counter becomes 1, and the node projection gets all$(0). With maxDepth -1
        // the node is skipped, but cursor and __typename are still added.
        if(projectionDepthOnFields.getOrDefault("DbtRunStepEdgeResponseProjection.DbtRunStepResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtRunStepEdgeResponseProjection.DbtRunStepResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtRunStepEdgeResponseProjection.DbtRunStepResponseProjection.node", 0) + 1);
            node(new DbtRunStepResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtRunStepEdgeResponseProjection.DbtRunStepResponseProjection.node", 0)));
        }
        // Cursor is selected unconditionally, so even an edge whose depth budget is exhausted
        // still reports its cursor.
        cursor();
        typename();
        return this;
    }

    public DbtRunStepEdgeResponseProjection node(DbtRunStepResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DbtRunStepEdgeResponseProjection node(String alias, DbtRunStepResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunStepEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DbtRunStepEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtRunStepEdgeResponseProjection typename() {
        return typename(null);
    }

    public DbtRunStepEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
