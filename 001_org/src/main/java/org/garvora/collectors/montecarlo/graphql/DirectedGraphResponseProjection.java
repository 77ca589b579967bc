/*
 * Selects the vertices, edges and __typename fields of a directed graph result. Unlike edges in
 * the suggestions connection, vertices and edges here are added as plain fields with no
 * sub-projection, so the request names them without choosing any inner fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DirectedGraphResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DirectedGraphResponseProjection all$() {
        return all$(3);
    }

    /**
     * maxDepth is not read, and the same three fields are added at any depth.
     */
    public DirectedGraphResponseProjection all$(int maxDepth) {
        vertices();
        edges();
        typename();
        return this;
    }

    public DirectedGraphResponseProjection vertices() {
        return vertices(null);
    }

    public DirectedGraphResponseProjection vertices(String alias) {
        fields.add(new GraphQLResponseField("vertices").alias(alias));
        return this;
    }

    public DirectedGraphResponseProjection edges() {
        return edges(null);
    }

    public DirectedGraphResponseProjection edges(String alias) {
        fields.add(new GraphQLResponseField("edges").alias(alias));
        return this;
    }

    public DirectedGraphResponseProjection typename() {
        return typename(null);
    }

    public DirectedGraphResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
