/*
 * Builds the selection for a paged list of collection blocks: pageInfo, edges and __typename,
 * where pageInfo and edges each carry a nested projection. all$ fills those nested projections by
 * calling their own all$ with a reduced depth. One call therefore selects the connection, each
 * edge's node and cursor, and the block's scalar fields. projectionDepthOnFields counts, per
 * nested field and per instance, how often all$ has expanded that field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CollectionBlockConnectionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CollectionBlockConnectionResponseProjection all$() {
        return all$(3);
    }

    public CollectionBlockConnectionResponseProjection all$(int maxDepth) {
        // Trace for all$(3) on a fresh instance: the pageInfo count 0 is at most 3, so it becomes
        // 1 and the child receives 3 - 1 = 2. edges follows the same steps under its own key. With
        // maxDepth 0 the check still passes once and the child receives -1.
        if (projectionDepthOnFields.getOrDefault("CollectionBlockConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("CollectionBlockConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("CollectionBlockConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CollectionBlockConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("CollectionBlockConnectionResponseProjection.CollectionBlockEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("CollectionBlockConnectionResponseProjection.CollectionBlockEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("CollectionBlockConnectionResponseProjection.CollectionBlockEdgeResponseProjection.edges", 0) + 1);
            // For edges the chain goes on: CollectionBlockEdgeResponseProjection.all$(2) expands
            // node with depth 1. CollectionBlockResponseProjection then ignores that depth and
            // selects its scalars.
            edges(new CollectionBlockEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CollectionBlockConnectionResponseProjection.CollectionBlockEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public CollectionBlockConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public CollectionBlockConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public CollectionBlockConnectionResponseProjection edges(CollectionBlockEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public CollectionBlockConnectionResponseProjection edges(String alias, CollectionBlockEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public CollectionBlockConnectionResponseProjection typename() {
        return typename(null);
    }

    public CollectionBlockConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
