/*
 * Builds the field selection for one connection edge of a dbt edge list: the node object, its
 * cursor and __typename. all$ nests a DbtEdgeResponseProjection under node, limited by a
 * per-instance counter, and each field method returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A connection edge holding a dbt edge node and its cursor
 */
@SuppressWarnings("unchecked")
public class DbtEdgeEdgeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtEdgeEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Reached from the connection projection with a budget of 2 by default: the node counter goes
     * from 0 to 1 and the node projection receives 2 - 1 = 1. A negative budget fails the check
     * and leaves only cursor and __typename.
     */
    public DbtEdgeEdgeResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("DbtEdgeEdgeResponseProjection.DbtEdgeResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtEdgeEdgeResponseProjection.DbtEdgeResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtEdgeEdgeResponseProjection.DbtEdgeResponseProjection.node", 0) + 1);
            node(new DbtEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtEdgeEdgeResponseProjection.DbtEdgeResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    public DbtEdgeEdgeResponseProjection node(DbtEdgeResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DbtEdgeEdgeResponseProjection node(String alias, DbtEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DbtEdgeEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * Adds the cursor scalar, aliased when a non-null alias is given.
     */
    public DbtEdgeEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtEdgeEdgeResponseProjection typename() {
        return typename(null);
    }

    public DbtEdgeEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
