/*
 * Builds the response selection for a DbtRunConnection result, covering pageInfo, edges and
 * __typename. all$ fills the two nested fields with freshly created sub-projections at a reduced
 * depth. projectionDepthOnFields counts, per field, how many times this instance has expanded that
 * field.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtRunConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts per nested-field key how often all$ on this instance has expanded that field; the map
     * belongs to the instance, so each new sub-projection starts from zero.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtRunConnectionResponseProjection all$() {
        return all$(3);
    }
    @SuppressWarnings("CyclomaticComplexity")
    public DbtRunConnectionResponseProjection all$(int maxDepth) {
        // Expands pageInfo while its count is at most maxDepth, then passes maxDepth minus the new
        // count down. On a fresh instance, all$(3) sees count 0 ≤ 3, raises it to 1 and asks the
        // PageInfo projection for all$(2); all$(-1) skips both nested fields and adds only
        // __typename.
        if (projectionDepthOnFields.getOrDefault("DbtRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtRunConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DbtRunConnectionResponseProjection.DbtRunEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtRunConnectionResponseProjection.DbtRunEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtRunConnectionResponseProjection.DbtRunEdgeResponseProjection.edges", 0) + 1);
            edges(new DbtRunEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtRunConnectionResponseProjection.DbtRunEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public DbtRunConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DbtRunConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunConnectionResponseProjection edges(DbtRunEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DbtRunConnectionResponseProjection edges(String alias, DbtRunEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DbtRunConnectionResponseProjection typename() {
        return typename(null);
    }

    public DbtRunConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
