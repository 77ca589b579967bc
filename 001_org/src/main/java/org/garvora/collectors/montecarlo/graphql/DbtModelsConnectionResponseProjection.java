/*
 * Builds the selection set for a DbtModels connection in a GraphQL query. Each field method adds a
 * GraphQLResponseField to the inherited fields list and returns this, so selections chain and keep
 * their call order. all$ requests every field, descending into PageInfoResponseProjection and
 * DbtModelsEdgeResponseProjection with a depth one lower at each level, limited by per-instance
 * counters.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtModelsConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Records, for each nested field key, how often all$ has expanded that field on this object;
     * an absent key counts as 0.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtModelsConnectionResponseProjection all$() {
        // Default depth 3: the pageInfo and edges children each receive all$(2).
        return all$(3);
    }

    public DbtModelsConnectionResponseProjection all$(final int maxDepth) {
        // The check uses the counter before it is raised, so a fresh instance expands the field
        // for any maxDepth of 0 or more. A negative maxDepth skips pageInfo and edges and adds
        // only the three scalar fields.
        if (projectionDepthOnFields.getOrDefault("DbtModelsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            // The counter is incremented first, and the child depth is maxDepth minus the new
            // count. With maxDepth 0 the child gets all$(-1), so the edge projection skips node
            // but still selects cursor and __typename.
            projectionDepthOnFields.put("DbtModelsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtModelsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtModelsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DbtModelsConnectionResponseProjection.DbtModelsEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtModelsConnectionResponseProjection.DbtModelsEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtModelsConnectionResponseProjection.DbtModelsEdgeResponseProjection.edges", 0) + 1);
            edges(new DbtModelsEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtModelsConnectionResponseProjection.DbtModelsEdgeResponseProjection.edges", 0)));
        }
        edgeCount();
        totalCount();
        typename();
        return this;
    }

    public DbtModelsConnectionResponseProjection pageInfo(PageInfoResponseProjection pageInfoResponseProjection) {
        return pageInfo(null, pageInfoResponseProjection);
    }

    public DbtModelsConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection pageInfoResponseProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(pageInfoResponseProjection));
        return this;
    }

    public DbtModelsConnectionResponseProjection edges(DbtModelsEdgeResponseProjection dbtModelsEdgeResponseProjection) {
        return edges(null, dbtModelsEdgeResponseProjection);
    }

    /**
     * Stores the child projection under edges with an optional alias; the single-argument form
     * passes a null alias.
     */
    public DbtModelsConnectionResponseProjection edges(String alias, DbtModelsEdgeResponseProjection dbtModelsEdgeResponseProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(dbtModelsEdgeResponseProjection));
        return this;
    }

    public DbtModelsConnectionResponseProjection edgeCount() {
        return edgeCount(null);
    }

    public DbtModelsConnectionResponseProjection edgeCount(String alias) {
        fields.add(new GraphQLResponseField("edgeCount").alias(alias));
        return this;
    }

    public DbtModelsConnectionResponseProjection totalCount() {
        return totalCount(null);
    }

    public DbtModelsConnectionResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public DbtModelsConnectionResponseProjection typename() {
        return typename(null);
    }

    public DbtModelsConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
