/*
 * Selects the fields of one edge in an Airflow task connection: node, cursor and __typename. all$
 * builds the full selection and passes node one less level of depth through
 * AirflowTaskResponseProjection. node, cursor and typename can also be called singly. Each
 * selector appends to the inherited fields list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AirflowTaskEdgeResponseProjection extends GraphQLResponseProjection {
    /**
     * Per-instance expansion count for node, subtracted from the depth handed to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<String, Integer>();

    public AirflowTaskEdgeResponseProjection all$() {
        return all$(3);
    }

    public AirflowTaskEdgeResponseProjection all$(int depth) {
        if (projectionDepthOnFields.getOrDefault("AirflowTaskEdgeResponseProjection.AirflowTaskResponseProjection.node", 0) <= depth) {
            projectionDepthOnFields.put("AirflowTaskEdgeResponseProjection.AirflowTaskResponseProjection.node", projectionDepthOnFields.getOrDefault("AirflowTaskEdgeResponseProjection.AirflowTaskResponseProjection.node", 0) + 1);
            // Called directly at depth 3, node gets all$(2). Reached from a connection at depth 3,
            // the edge has 2, so node gets 1.
            this.node(new AirflowTaskResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("AirflowTaskEdgeResponseProjection.AirflowTaskResponseProjection.node", 0)));
        }
        // cursor and __typename take no child projection, so they are added at any depth.
        cursor();
        typename();
        return this;
    }

    public AirflowTaskEdgeResponseProjection node(AirflowTaskResponseProjection projection) {
        return node(null, projection);
    }

    public AirflowTaskEdgeResponseProjection node(String alias, AirflowTaskResponseProjection projection) {
        GraphQLResponseField field = new GraphQLResponseField("node").alias(alias).projection(projection);
        fields.add(field);
        return this;
    }

    public AirflowTaskEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public AirflowTaskEdgeResponseProjection cursor(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("cursor").alias(alias);
        fields.add(field);
        return this;
    }

    public AirflowTaskEdgeResponseProjection typename() {
        return typename(null);
    }

    public AirflowTaskEdgeResponseProjection typename(String alias) {
        GraphQLResponseField field = new GraphQLResponseField("__typename").alias(alias);
        fields.add(field);
        return this;
    }
}
