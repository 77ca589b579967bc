/*
 * Builds the field selection for a paginated connection of dimension tracking suggestions, with
 * pageInfo, edges and __typename as its children. Each selector appends a GraphQLResponseField to
 * the inherited fields collection and returns this, so calls can be chained. The alias overloads
 * attach a caller-chosen alias, and the one-argument forms pass null. all$ selects every child in
 * one call and gives each nested projection a smaller depth budget, and the edge projection uses
 * that budget to decide how far the selection reaches.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DimensionTrackingSuggestionsConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds, for each nested field key, how many times all$ on this instance has expanded that
     * field. The count is both the guard and the amount taken off the depth passed down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DimensionTrackingSuggestionsConnectionResponseProjection all$() {
        // A budget of 3 reaches the whole chain: the connection, then the edge, then the
        // suggestion.
        return all$(3);
    }

    public DimensionTrackingSuggestionsConnectionResponseProjection all$(int maxDepth) {
        // On the first call the count is 0, which is <= maxDepth, so it becomes 1 and
        // PageInfoResponseProjection gets maxDepth - 1. A second all$ on the same instance raises
        // the count to 2 and calls pageInfo again with maxDepth - 2.
        if (projectionDepthOnFields.getOrDefault("DimensionTrackingSuggestionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DimensionTrackingSuggestionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DimensionTrackingSuggestionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DimensionTrackingSuggestionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Example with maxDepth 0: the check 0 <= 0 passes, so edges is still included. The edge
        // projection then receives -1, and its own guard leaves out node.
        if (projectionDepthOnFields.getOrDefault("DimensionTrackingSuggestionsConnectionResponseProjection.DimensionTrackingSuggestionsEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DimensionTrackingSuggestionsConnectionResponseProjection.DimensionTrackingSuggestionsEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DimensionTrackingSuggestionsConnectionResponseProjection.DimensionTrackingSuggestionsEdgeResponseProjection.edges", 0) + 1);
            edges(new DimensionTrackingSuggestionsEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DimensionTrackingSuggestionsConnectionResponseProjection.DimensionTrackingSuggestionsEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public DimensionTrackingSuggestionsConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DimensionTrackingSuggestionsConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public DimensionTrackingSuggestionsConnectionResponseProjection edges(DimensionTrackingSuggestionsEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DimensionTrackingSuggestionsConnectionResponseProjection edges(String alias, DimensionTrackingSuggestionsEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DimensionTrackingSuggestionsConnectionResponseProjection typename() {
        return typename(null);
    }

    public DimensionTrackingSuggestionsConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
