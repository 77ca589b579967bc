/*
 * Builds the selection set for one edge of a resource connection, pairing a nested resource node
 * with its cursor and __typename. Field methods append to the inherited list and return this for
 * chaining; all$ fills all three, spending one level of the depth budget on the node.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ResourceEdgeResponseProjection extends GraphQLResponseProjection {

    // recursion related fields
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ResourceEdgeResponseProjection all$() {
        return all$(3);
    }

    public ResourceEdgeResponseProjection all$(int depth) {
        // Trace from the connection's default: all$(2) sees count 0 <= 2, stores 1 and asks for
        // the resource at depth 1; called with depth -1, the node is skipped and only cursor and
        // __typename are added.
        if (projectionDepthOnFields.getOrDefault("ResourceEdgeResponseProjection.ResourceResponseProjection.node", 0) <= depth) {
            projectionDepthOnFields.put("ResourceEdgeResponseProjection.ResourceResponseProjection.node", 
                projectionDepthOnFields.getOrDefault("ResourceEdgeResponseProjection.ResourceResponseProjection.node", 0) + 1);
            this.node(new ResourceResponseProjection().all$(depth - projectionDepthOnFields.getOrDefault("ResourceEdgeResponseProjection.ResourceResponseProjection.node", 0)));
        }
        // Scalars are added unconditionally, after the node branch.
        this.cursor();
        this.typename();
        return this;
    }

    public ResourceEdgeResponseProjection node(ResourceResponseProjection subProjection) {
        return node(null, subProjection);
    }
    public ResourceEdgeResponseProjection node(String alias, ResourceResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    public ResourceEdgeResponseProjection cursor() {
        return cursor(null);
    }
    public ResourceEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    public ResourceEdgeResponseProjection typename() {
        return typename(null);
    }
    public ResourceEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
