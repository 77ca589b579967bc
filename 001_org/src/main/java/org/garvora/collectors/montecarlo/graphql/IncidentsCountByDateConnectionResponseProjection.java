/*
 * Selects fields of a paginated connection of per-date incident counts: `pageInfo`, `edges` and
 * `__typename`. `all$` expands both nested fields with fresh sub-projections, each given one less
 * depth than this level. `pageInfo` uses `PageInfoResponseProjection` and `edges` uses
 * `IncidentsCountByDateEdgeResponseProjection`. The edge projection in turn reaches `node`, whose
 * projection holds the date and count. Explicit calls to `pageInfo` or `edges` take a caller-built
 * sub-projection instead.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class IncidentsCountByDateConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Keys combine this class, the child projection class and the field name, so each nested field
     * has its own counter.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public IncidentsCountByDateConnectionResponseProjection() {
    }

    public IncidentsCountByDateConnectionResponseProjection all$() {
        return all$(3);
    }

    public IncidentsCountByDateConnectionResponseProjection all$(int maxDepth) {
        // Trace for `all$()`: the `pageInfo` counter goes from 0 to 1 and its child gets
        // `all$(2)`. A fresh instance always passes this check unless `maxDepth` is negative.
        if (projectionDepthOnFields.getOrDefault("IncidentsCountByDateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentsCountByDateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("IncidentsCountByDateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentsCountByDateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // `edges` is checked against its own key, independently of `pageInfo`. So with `all$(3)`
        // both children receive 2, and the edge's `node` receives 1.
        if (projectionDepthOnFields.getOrDefault("IncidentsCountByDateConnectionResponseProjection.IncidentsCountByDateEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("IncidentsCountByDateConnectionResponseProjection.IncidentsCountByDateEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("IncidentsCountByDateConnectionResponseProjection.IncidentsCountByDateEdgeResponseProjection.edges", 0) + 1);
            edges(new IncidentsCountByDateEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("IncidentsCountByDateConnectionResponseProjection.IncidentsCountByDateEdgeResponseProjection.edges", 0)));
        }
        // `__typename` is added after the nested fields in every case.
        typename();
        return this;
    }

    public IncidentsCountByDateConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * Appends `pageInfo` together with its sub-projection; a null alias keeps the schema name as
     * the response key.
     */
    public IncidentsCountByDateConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentsCountByDateConnectionResponseProjection edges(IncidentsCountByDateEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * The sub-projection decides which edge fields, such as `cursor` or `node`, appear in the
     * query.
     */
    public IncidentsCountByDateConnectionResponseProjection edges(String alias, IncidentsCountByDateEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public IncidentsCountByDateConnectionResponseProjection typename() {
        return typename(null);
    }

    public IncidentsCountByDateConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
