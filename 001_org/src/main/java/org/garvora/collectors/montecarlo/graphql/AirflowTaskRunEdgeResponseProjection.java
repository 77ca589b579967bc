/*
 * Builds the response-field selection for one edge of a task-run list: node, cursor and
 * __typename. all$ expands node through AirflowTaskRunResponseProjection, using the same
 * depth-counter scheme as the connection projection. cursor and __typename are leaf fields that
 * are added at every depth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowTaskRunEdgeResponseProjection extends GraphQLResponseProjection {


    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AirflowTaskRunEdgeResponseProjection all$() {
        return all$(3);
    }

    public AirflowTaskRunEdgeResponseProjection all$(int depth) {
        // Traced from the connection's all$(3): the edges projection receives depth 2, the count
        // here goes from 0 to 1, and node is expanded with depth 2-1=1.
        if (projectionDepthOnFields.getOrDefault("AirflowTaskRunEdgeResponseProjection.AirflowTaskRunResponseProjection.node", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskRunEdgeResponseProjection.AirflowTaskRunResponseProjection.node", projectionDepthOnFields.getOrDefault("AirflowTaskRunEdgeResponseProjection.AirflowTaskRunResponseProjection.node", 0) + 1);
            node(new AirflowTaskRunResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskRunEdgeResponseProjection.AirflowTaskRunResponseProjection.node", 0)));
        }
        // Leaf fields need no sub-projection, so they are added even when the node expansion above
        // is skipped.
        cursor();
        typename();
        return this;
    }

    public AirflowTaskRunEdgeResponseProjection node(AirflowTaskRunResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public AirflowTaskRunEdgeResponseProjection node(String alias, AirflowTaskRunResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public AirflowTaskRunEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public AirflowTaskRunEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public AirflowTaskRunEdgeResponseProjection typename() {
        return typename(null);
    }

    public AirflowTaskRunEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
