/*
 * Selects the fields of a paged connection of dbt run steps. pageInfo and edges take their own
 * sub-projections, and __typename is a scalar. all$ expands both nested fields using a depth
 * budget reduced by the per-field counter in projectionDepthOnFields, the same scheme as
 * DbtRunResponseProjection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class DbtRunStepConnectionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtRunStepConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * Trace: when reached from DbtRunResponseProjection.all$(), this runs with maxDepth 2. Each
     * guard reads 0, stores 1, and builds pageInfo and edges with all$(1). When called with -1,
     * both guards fail and only __typename is added.
     */
    public DbtRunStepConnectionResponseProjection all$(int maxDepth) {
        if(projectionDepthOnFields.getOrDefault("DbtRunStepConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtRunStepConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtRunStepConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtRunStepConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if(projectionDepthOnFields.getOrDefault("DbtRunStepConnectionResponseProjection.DbtRunStepEdgeResponseProjection.edges", 0) <= maxDepth) {
            // The edges sub-projection carries the node selection, which the edge projection
            // expands with one less level.
            projectionDepthOnFields.put("DbtRunStepConnectionResponseProjection.DbtRunStepEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtRunStepConnectionResponseProjection.DbtRunStepEdgeResponseProjection.edges", 0) + 1);
            edges(new DbtRunStepEdgeResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtRunStepConnectionResponseProjection.DbtRunStepEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public DbtRunStepConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DbtRunStepConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // Each call appends a new entry, and nothing here merges repeated selections of the same
        // field.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunStepConnectionResponseProjection edges(DbtRunStepEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DbtRunStepConnectionResponseProjection edges(String alias, DbtRunStepEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunStepConnectionResponseProjection typename() {
        return typename(null);
    }

    public DbtRunStepConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
