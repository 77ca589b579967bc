/*
 * Builds the selection set for a connection of DbtJobExecutionsEdge results: pageInfo, edges,
 * edgeCount, totalCount and __typename. Each method adds one field to the inherited fields
 * collection and returns this, so calls can be chained. all$ selects them all and gives pageInfo
 * and edges fresh sub-projections. Each sub-projection is filled by its own all$ with a depth one
 * lower, which bounds how far the nested selection goes.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Nested projection implementation allows constructing any GraphQL queries (even with deep nesting of documents)
 * using optimized JavaBeans methods chaining.
 */
public class DbtJobExecutionsConnectionResponseProjection extends GraphQLResponseProjection {
    
    /**
     * Counts how often all$ has expanded each nested field on this instance. The count only grows,
     * so repeated all$ calls on one instance pass ever smaller depths down.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Special method to include all top-level fields of the projection.
     */
    public DbtJobExecutionsConnectionResponseProjection all$() {
        // With the default of 3, edges gets all$(2), its node projection gets all$(1), and that
        // node's job and dbtRuns get all$(0).
        return all$(3);
    }

    /**
     * Special method to include all top-level fields of the projection.
     * The nested projections will be included with depth not higher than maxDepth (default is 3).
     */
    public DbtJobExecutionsConnectionResponseProjection all$(int maxDepth) {
        // The order is check, then increment, then subtract. With maxDepth 0 the check 0 <= 0
        // passes, the count becomes 1 and pageInfo's all$ gets -1. With maxDepth -1 the check
        // fails and pageInfo is omitted.
        if (projectionDepthOnFields.getOrDefault("DbtJobExecutionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobExecutionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtJobExecutionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobExecutionsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // The same gate applies to edges under its own key, so pageInfo and edges are counted
        // separately.
        if (projectionDepthOnFields.getOrDefault("DbtJobExecutionsConnectionResponseProjection.DbtJobExecutionsEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtJobExecutionsConnectionResponseProjection.DbtJobExecutionsEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtJobExecutionsConnectionResponseProjection.DbtJobExecutionsEdgeResponseProjection.edges", 0) + 1);
            edges(new DbtJobExecutionsEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtJobExecutionsConnectionResponseProjection.DbtJobExecutionsEdgeResponseProjection.edges", 0)));
        }
        // The count fields and __typename are scalars, so they are added on every call regardless
        // of maxDepth.
        edgeCount();
        totalCount();
        typename();
        return this;
    }


    public DbtJobExecutionsConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DbtJobExecutionsConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public DbtJobExecutionsConnectionResponseProjection edges(DbtJobExecutionsEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DbtJobExecutionsConnectionResponseProjection edges(String alias, DbtJobExecutionsEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * edgeCount and totalCount take no arguments or sub-selection, so only an optional alias can
     * vary.
     */
    public DbtJobExecutionsConnectionResponseProjection edgeCount() {
        return edgeCount(null);
    }

    public DbtJobExecutionsConnectionResponseProjection edgeCount(String alias) {
        fields.add(new GraphQLResponseField("edgeCount").alias(alias));
        return this;
    }

    public DbtJobExecutionsConnectionResponseProjection totalCount() {
        return totalCount(null);
    }

    public DbtJobExecutionsConnectionResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public DbtJobExecutionsConnectionResponseProjection typename() {
        return typename(null);
    }

    public DbtJobExecutionsConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
