/*
 * Builds the selection for one edge of a dbt project list: the project node, its cursor and
 * __typename. all$ always adds cursor and __typename. On a new instance it adds node only while
 * maxDepth is not negative, handing the node projection maxDepth minus its count.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtProjectEdgeResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtProjectEdgeResponseProjection all$() {
        return all$(3);
    }

    public DbtProjectEdgeResponseProjection all$(int maxDepth) {
        // With all$(3) on a new instance the node is built with all$(2); at maxDepth -1 the node
        // is skipped.
        if (projectionDepthOnFields.getOrDefault("DbtProjectEdgeResponseProjection.DbtProjectResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtProjectEdgeResponseProjection.DbtProjectResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtProjectEdgeResponseProjection.DbtProjectResponseProjection.node", 0) + 1);
            this.node(new DbtProjectResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtProjectEdgeResponseProjection.DbtProjectResponseProjection.node", 0)));
        }
        this.cursor();
        this.typename();
        return this;
    }

    /**
     * The node sub-projection decides which project fields are returned inside each edge.
     */
    public DbtProjectEdgeResponseProjection node(DbtProjectResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DbtProjectEdgeResponseProjection node(String alias, DbtProjectResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public DbtProjectEdgeResponseProjection cursor() {
        return cursor((String) null);
    }

    public DbtProjectEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public DbtProjectEdgeResponseProjection typename() {
        return typename((String) null);
    }

    public DbtProjectEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
