package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * An edge in a connection.
 */
public class UnifiedUserAssignmentEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance expansion counter, keyed by the fields this projection nests; it stops the same
     * field being expanded without limit.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Set all fields recursively.
     */
    public UnifiedUserAssignmentEdgeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Set all fields recursively.
     * @param maxDepth how many times to iterate when {@link com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField} is met
     */
    public UnifiedUserAssignmentEdgeResponseProjection all$(int maxDepth) {
        // Same budget scheme as the connection projection: from maxDepth 2 the node is expanded
        // with 2 - 1 = 1, so the node's unifiedUser gets 0 and is still included, but anything it
        // nests goes no further.
        if (projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentEdgeResponseProjection.UnifiedUserAssignmentResponseProjection.node", 0) <= maxDepth) {
            projectionDepthOnFields.put("UnifiedUserAssignmentEdgeResponseProjection.UnifiedUserAssignmentResponseProjection.node", projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentEdgeResponseProjection.UnifiedUserAssignmentResponseProjection.node", 0) + 1);
            node(new UnifiedUserAssignmentResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("UnifiedUserAssignmentEdgeResponseProjection.UnifiedUserAssignmentResponseProjection.node", 0)));
        }
        // cursor and __typename are scalars, so they are always requested and never use the depth
        // budget.
        cursor();
        typename();
        return this;
    }

    /**
     * The item at the end of the edge.
     * @param subProjection object that defines which fields should be queried
     */
    public UnifiedUserAssignmentEdgeResponseProjection node(UnifiedUserAssignmentResponseProjection subProjection) {
        return node(null, subProjection);
    }

    /**
     *
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     * @param subProjection object that defines which fields should be queried
     */
    public UnifiedUserAssignmentEdgeResponseProjection node(String alias, UnifiedUserAssignmentResponseProjection subProjection) {
        // Appends a new field entry on every call; there is no de-duplication.
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }

    
    public UnifiedUserAssignmentEdgeResponseProjection cursor() {
        return cursor(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }

    
    public UnifiedUserAssignmentEdgeResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias attach alias. Alias can be used to query the same field with different arguments.
     */
    public UnifiedUserAssignmentEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
