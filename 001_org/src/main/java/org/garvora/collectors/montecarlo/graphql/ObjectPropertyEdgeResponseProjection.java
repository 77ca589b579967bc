package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields and projections of {@link ObjectPropertyEdge} type
 */
@SuppressWarnings("unchecked")
public class ObjectPropertyEdgeResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts node expansions for this edge projection instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public ObjectPropertyEdgeResponseProjection all$() {
        return all$(3);
    }
    
    /**
     * Selects node while the budget allows, then the scalar cursor and __typename, which are added
     * no matter what the depth is.
     */
    public ObjectPropertyEdgeResponseProjection all$(int maxDepth) {
        // A negative maxDepth drops node but still selects cursor.
        if (projectionDepthOnFields.getOrDefault("ObjectPropertyEdgeResponseProjection.ObjectPropertyResponseProjection.node", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("ObjectPropertyEdgeResponseProjection.ObjectPropertyResponseProjection.node", projectionDepthOnFields.getOrDefault("ObjectPropertyEdgeResponseProjection.ObjectPropertyResponseProjection.node", 0) + 1);
            // node gets maxDepth - 1. For example, 2 becomes 1, which
            // ObjectPropertyResponseProjection ignores anyway.
            node(new ObjectPropertyResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ObjectPropertyEdgeResponseProjection.ObjectPropertyResponseProjection.node", 0)));
        }
        // The cursor is needed to request the next page of edges.
        cursor();
        typename();
        return this;
    }
    
    /**
     * The item at the end of the edge.
     *
     * @param subProjection the sub-projection of the inner object type
     * @return builder object (for chaining)
     */
    public ObjectPropertyEdgeResponseProjection node(ObjectPropertyResponseProjection subProjection) {
        return node(null, subProjection);
    }
    
    /**
     * The item at the end of the edge.
     *
     * @param subProjection the sub-projection of the inner object type
     * @param alias field alias
     * @return builder object (for chaining)
     */
    public ObjectPropertyEdgeResponseProjection node(String alias,
                                                     ObjectPropertyResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("node").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * A cursor for use in pagination.
     *
     * @return builder object (for chaining)
     */
    public ObjectPropertyEdgeResponseProjection cursor() {
        return cursor(null);
    }
    
    /**
     * A cursor for use in pagination.
     *
     * @return builder object (for chaining)
     */
    public ObjectPropertyEdgeResponseProjection cursor(String alias) {
        fields.add(new GraphQLResponseField("cursor").alias(alias));
        return this;
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectPropertyEdgeResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectPropertyEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
