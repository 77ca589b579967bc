/*
 * Builds the selection of fields requested for one edge of a DeltaLog connection: cursor, the node
 * as a nested DeltaLog projection, and __typename. all$ uses a per-instance depth counter to limit
 * how deep the node sub-projection expands. Field methods append to the inherited fields list and
 * return this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DeltaLogConnectionEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * Maps each nested-field key to the number of times all$ on this instance has expanded it;
     * absent keys count as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DeltaLogConnectionEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * The order of fields is cursor, then node if the depth check passes, then __typename.
     */
    public DeltaLogConnectionEdgeResponseProjection all$(int maxDepth) {
cursor();
// The node is expanded while the stored count is at most maxDepth, which is always true on the
// first call on a fresh instance, when the count is 0.
if (projectionDepthOnFields.getOrDefault("DeltaLogConnectionEdgeResponseProjection.DeltaLogResponseProjection.node", 0) <= maxDepth) {
    projectionDepthOnFields.put(
        "DeltaLogConnectionEdgeResponseProjection.DeltaLogResponseProjection.node",
        projectionDepthOnFields.getOrDefault(
            "DeltaLogConnectionEdgeResponseProjection.DeltaLogResponseProjection.node", 0) + 1);
    // The count is bumped before the subtraction, so with the default maxDepth of 3 the node
    // projection is built with all$(2); a second all$(3) call on the same instance would pass
    // all$(1).
    node(new DeltaLogResponseProjection().all$(
        maxDepth -
        projectionDepthOnFields.getOrDefault(
            "DeltaLogConnectionEdgeResponseProjection.DeltaLogResponseProjection.node", 0)
    ));
}
typename();
return this;
    }

    public DeltaLogConnectionEdgeResponseProjection cursor() {
        return cursor(null);
    }

    public DeltaLogConnectionEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
return this;
    }

    /**
     * The caller supplies the DeltaLog sub-projection, which decides which fields of the node are
     * requested.
     */
    public DeltaLogConnectionEdgeResponseProjection node(DeltaLogResponseProjection subProjection) {
        return node(null, subProjection);
    }

    public DeltaLogConnectionEdgeResponseProjection node(String alias, DeltaLogResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
return this;
    }

    public DeltaLogConnectionEdgeResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is requested so the response names the concrete GraphQL type of each edge.
     */
    public DeltaLogConnectionEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
return this;
    }

}
