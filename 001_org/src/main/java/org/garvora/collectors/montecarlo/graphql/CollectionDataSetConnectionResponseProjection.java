/*
 * Builds the selection for a paged list of collection data sets: pageInfo and edges, each with a
 * nested projection, plus __typename. all$ builds fresh nested projections and calls their all$
 * with a depth reduced by a per-field counter kept in projectionDepthOnFields. The counter lives
 * on this instance, so it only grows when all$ is called again on the same object. Callers who
 * want fewer fields skip all$ and pass their own sub-projections to pageInfo or edges.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CollectionDataSetConnectionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CollectionDataSetConnectionResponseProjection all$() {
        return all$(3);
    }

    public CollectionDataSetConnectionResponseProjection all$(int maxDepth) {
        // Trace for all$() on a fresh instance: maxDepth is 3 and the pageInfo count 0 passes the
        // check, so the count becomes 1 and the child is built with 3 - 1 = 2. A second all$(3)
        // call would pass 1, and a fourth would pass -1. After that the count of 4 exceeds 3 and
        // pageInfo is no longer added.
        if (projectionDepthOnFields.getOrDefault("CollectionDataSetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("CollectionDataSetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("CollectionDataSetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CollectionDataSetConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("CollectionDataSetConnectionResponseProjection.CollectionDataSetEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("CollectionDataSetConnectionResponseProjection.CollectionDataSetEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("CollectionDataSetConnectionResponseProjection.CollectionDataSetEdgeResponseProjection.edges", 0) + 1);
            // The edge projection then receives depth 2 and, in turn, expands its node with depth
            // 1.
            edges(new CollectionDataSetEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CollectionDataSetConnectionResponseProjection.CollectionDataSetEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    /**
     * The single-argument overloads pass a null alias; the sub-projection given decides which
     * pageInfo fields are selected.
     */
    public CollectionDataSetConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public CollectionDataSetConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public CollectionDataSetConnectionResponseProjection edges(CollectionDataSetEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public CollectionDataSetConnectionResponseProjection edges(String alias, CollectionDataSetEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public CollectionDataSetConnectionResponseProjection typename() {
        return typename(null);
    }

    public CollectionDataSetConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
