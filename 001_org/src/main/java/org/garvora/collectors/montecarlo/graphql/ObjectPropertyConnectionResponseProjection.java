/*
 * Builds the selection set for an ObjectPropertyConnection result. Each field method appends a
 * GraphQLResponseField to the inherited fields collection and returns this, so calls can be
 * chained. all$ selects pageInfo and edges, giving each a fresh nested projection expanded at a
 * reduced depth, and then adds __typename. The depth map belongs to the instance, so its counters
 * track only the all$ calls made on this one builder.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Fields and projections of {@link ObjectPropertyConnection} type
 */
@SuppressWarnings("unchecked")
public class ObjectPropertyConnectionResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts, per nested field key, how many times all$ on this instance has expanded that field.
     * The count is both the cap checked against maxDepth and the amount subtracted from maxDepth
     * for the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();
    
    public ObjectPropertyConnectionResponseProjection all$() {
        // The default depth is 3. On a fresh instance each nested field is expanded with maxDepth
        // 3 - 1 = 2.
        return all$(3);
    }
    
    public ObjectPropertyConnectionResponseProjection all$(int maxDepth) {
        // The check passes while the stored count (0 when absent) is at most maxDepth. A negative
        // maxDepth fails it at once and leaves pageInfo out.
        if (projectionDepthOnFields.getOrDefault("ObjectPropertyConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)
                <= maxDepth) {
            // The count is incremented before the child is built, so the child sees the updated
            // value. With maxDepth 3 the count goes from 0 to 1, and PageInfoResponseProjection
            // gets all$(2).
            projectionDepthOnFields.put("ObjectPropertyConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("ObjectPropertyConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ObjectPropertyConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // edges has its own key, so its counter moves independently of the pageInfo counter.
        if (projectionDepthOnFields.getOrDefault("ObjectPropertyConnectionResponseProjection.ObjectPropertyEdgeResponseProjection.edges", 0)
                <= maxDepth) {
            projectionDepthOnFields.put("ObjectPropertyConnectionResponseProjection.ObjectPropertyEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("ObjectPropertyConnectionResponseProjection.ObjectPropertyEdgeResponseProjection.edges", 0) + 1);
            // The edge projection in turn expands its node field with its own counter, so depth
            // keeps shrinking at each nesting level.
            edges(new ObjectPropertyEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("ObjectPropertyConnectionResponseProjection.ObjectPropertyEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }
    
    public ObjectPropertyConnectionResponseProjection pageInfo(
            PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }
    
    public ObjectPropertyConnectionResponseProjection pageInfo(
            String alias, PageInfoResponseProjection subProjection) {
        // Attaching the sub-projection makes its own selections render inside pageInfo. The alias,
        // if not null, renames the field in the response.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * A list of edges.
     *
     * @param subProjection the sub-projection of the inner object type
     * @return builder object (for chaining)
     */
    public ObjectPropertyConnectionResponseProjection edges(
            ObjectPropertyEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }
    
    /**
     * A list of edges.
     *
     * @param subProjection the sub-projection of the inner object type
     * @param alias field alias
     * @return builder object (for chaining)
     */
    public ObjectPropertyConnectionResponseProjection edges(
            String alias, ObjectPropertyEdgeResponseProjection subProjection) {
        // Each call appends a new entry and does not check for an existing one, so calling edges
        // after all$ on the same instance lists the field twice.
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectPropertyConnectionResponseProjection typename() {
        return typename(null);
    }
    
    /**
     * @return builder object (for chaining)
     */
    public ObjectPropertyConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
    
}
