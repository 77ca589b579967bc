/*
 * Selects one edge of the DAG-run connection: the run node and its pagination cursor. all$ expands
 * node into a fresh AirflowDagRunResponseProjection with one less depth, guarded by this
 * instance's counter, and always adds the cursor and type name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowDagRunEdgeResponseProjection extends GraphQLResponseProjection{
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AirflowDagRunEdgeResponseProjection all$() {
        return all$(3);
    }

    public AirflowDagRunEdgeResponseProjection all$(int maxDepth) {
        // Counter starts at 0, so node is expanded whenever maxDepth >= 0 on a first call. With
        // the default chain from the DAG projection this receives 1, so the node child gets 0; at
        // -1 the node is skipped entirely.
        if(projectionDepthOnFields.getOrDefault("AirflowDagRunEdgeResponseProjection.AirflowDagRunResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("AirflowDagRunEdgeResponseProjection.AirflowDagRunResponseProjection.node", projectionDepthOnFields.getOrDefault("AirflowDagRunEdgeResponseProjection.AirflowDagRunResponseProjection.node", 0) + 1);
            node(new AirflowDagRunResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AirflowDagRunEdgeResponseProjection.AirflowDagRunResponseProjection.node", 0)));
        }
        // cursor is a leaf field, added regardless of depth.
        cursor();
        typename();
        return this;
    }
    public AirflowDagRunEdgeResponseProjection node(AirflowDagRunResponseProjection subProjection) {
        return node(null, subProjection);
    }
    public AirflowDagRunEdgeResponseProjection node(String alias, AirflowDagRunResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }
    public AirflowDagRunEdgeResponseProjection cursor() {
        return cursor(null);
    }
    public AirflowDagRunEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }
    public AirflowDagRunEdgeResponseProjection typename() {
        return typename(null);
    }
    public AirflowDagRunEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
