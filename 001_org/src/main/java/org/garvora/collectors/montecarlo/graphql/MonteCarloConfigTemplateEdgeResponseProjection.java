/*
 * Selects the fields of one edge in a paged list of config templates. node takes a nested
 * MonteCarloConfigTemplateResponseProjection, while cursor and __typename are plain fields. all$
 * expands node once per depth step, counting expansions in projectionDepthOnFields, and then
 * always adds cursor and __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Projection for {@link MonteCarloConfigTemplateEdge}
 */
@SuppressWarnings("all")
public class MonteCarloConfigTemplateEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public MonteCarloConfigTemplateEdgeResponseProjection all$() {
        return all$(3);
    }

    public MonteCarloConfigTemplateEdgeResponseProjection all$(int maxDepth) {
        // The counter is read before it is raised. With maxDepth 2, which is what the connection
        // projection passes at its default depth of 3, it sees 0, stores 1 and expands node at
        // depth 1. Repeat calls on this instance make that depth smaller, and once the counter
        // passes maxDepth node is no longer added.
        if (projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateEdgeResponseProjection.MonteCarloConfigTemplateResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("MonteCarloConfigTemplateEdgeResponseProjection.MonteCarloConfigTemplateResponseProjection.node", projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateEdgeResponseProjection.MonteCarloConfigTemplateResponseProjection.node", 0) + 1);
            node(new MonteCarloConfigTemplateResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("MonteCarloConfigTemplateEdgeResponseProjection.MonteCarloConfigTemplateResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public MonteCarloConfigTemplateEdgeResponseProjection node(MonteCarloConfigTemplateResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     * The sub-projection is attached to the node field, so its selections are nested inside node
     * in the query.
     */
    public MonteCarloConfigTemplateEdgeResponseProjection node(String alias, MonteCarloConfigTemplateResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public MonteCarloConfigTemplateEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public MonteCarloConfigTemplateEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public MonteCarloConfigTemplateEdgeResponseProjection typename() {
        return typename(null);
    }

    public MonteCarloConfigTemplateEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
