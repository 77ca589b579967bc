/*
 * Builds the GraphQL selection for one edge of an incident connection: the incident node, its
 * cursor and __typename. all$ nests a fresh IncidentResponseProjection under node. It uses the
 * per-instance projectionDepthOnFields counter to pass a smaller depth down the chain, which
 * bounds nesting through cyclic types.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentEdgeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    public IncidentEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace for all$(3) on a new instance: the node counter is 0, and since 0 <= 3 it becomes 1
     * and the nested projection gets all$(2). A negative maxDepth skips node and keeps only cursor
     * and __typename. A second call on the same instance finds 1 and passes all$(1).
     */
    public IncidentEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("IncidentEdgeResponseProjection.IncidentResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentEdgeResponseProjection.IncidentResponseProjection.node", projectionDepthOnFields.getOrDefault("IncidentEdgeResponseProjection.IncidentResponseProjection.node", 0) + 1);
            node(new IncidentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentEdgeResponseProjection.IncidentResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public IncidentEdgeResponseProjection node(IncidentResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * The sub-projection supplies the braces block of fields selected inside node.
     */
    public IncidentEdgeResponseProjection node(String alias, IncidentResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public IncidentEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public IncidentEdgeResponseProjection typename() {
        return typename(null);
    }

    public IncidentEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
