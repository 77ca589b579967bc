/*
 * Builds the GraphQL selection set for one edge of a dbt job list: the node subtree, the cursor
 * string and __typename. Each is appended to the inherited field list, with this returned for
 * chaining. all$ nests a DbtJobResponseProjection under node only while a per-instance counter
 * stays within maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtJobEdgeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtJobEdgeResponseProjection all$() {
        return all$(3);
    }
    
    public DbtJobEdgeResponseProjection all$(int maxDepth) {
        // The count starts at 0 and is raised before it is used, so maxDepth 3 yields a nested
        // all$(2). A fifth all$(3) call on the same instance finds count 4 and skips node, but
        // still adds cursor and __typename.
        if (projectionDepthOnFields.getOrDefault("DbtJobEdgeResponseProjection.DbtJobResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobEdgeResponseProjection.DbtJobResponseProjection.node", projectionDepthOnFields.getOrDefault("DbtJobEdgeResponseProjection.DbtJobResponseProjection.node", 0) + 1);
            node(
                new DbtJobResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobEdgeResponseProjection.DbtJobResponseProjection.node", 0))
            );
        }
        cursor();
        typename();
        return this;
    }
    
    public DbtJobEdgeResponseProjection node(DbtJobResponseProjection subProjection) {
        return node(null, subProjection);
    }
    
    public DbtJobEdgeResponseProjection node(String alias, DbtJobResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }
    
    public DbtJobEdgeResponseProjection cursor() {
        return cursor(null);
    }
    
    public DbtJobEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }
    
    public DbtJobEdgeResponseProjection typename() {
        return typename(null);
    }
    
    public DbtJobEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
