/*
 * Builds the selection for one edge of a Fivetran destination connection: the node field nests a
 * destination projection, and cursor is a plain field. all$ requests the cursor and __typename.
 * While the depth budget allows, it also requests a node child expanded one level shallower.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"WeakerAccess", "unused"})
public class FivetranDestinationEdgeResponseProjection extends GraphQLResponseProjection {
    
    // Counts node expansions by all$ on this instance; node is the only guarded field.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FivetranDestinationEdgeResponseProjection all$() {
        return all$(3);
    }
    
    public FivetranDestinationEdgeResponseProjection all$(int maxDepth) {
        // When reached from the connection's default all$(), maxDepth here is 2. The counter rises
        // to 1 and the destination runs all$(1), whose own warehouse and connector children then
        // get all$(0).
        if (projectionDepthOnFields.getOrDefault("FivetranDestinationEdgeResponseProjection.FivetranDestinationResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranDestinationEdgeResponseProjection.FivetranDestinationResponseProjection.node", projectionDepthOnFields.getOrDefault("FivetranDestinationEdgeResponseProjection.FivetranDestinationResponseProjection.node", 0) + 1);
            node(new FivetranDestinationResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranDestinationEdgeResponseProjection.FivetranDestinationResponseProjection.node", 0)));
        }
        cursor();
        typename();
        return this;
    }

    // The node must be given a sub-projection, and the bare form passes a null alias.
    public FivetranDestinationEdgeResponseProjection node(FivetranDestinationResponseProjection subProjection) {
        return node(null, subProjection);
    }
    public FivetranDestinationEdgeResponseProjection node(String alias, FivetranDestinationResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }
    public FivetranDestinationEdgeResponseProjection cursor() {
        return cursor(null);
    }
    
    public FivetranDestinationEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }
    
    public FivetranDestinationEdgeResponseProjection typename() {
        return typename(null);
    }
    
    public FivetranDestinationEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
