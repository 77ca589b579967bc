/*
 * Selects which fields of a paged connection response are requested: pageInfo and edges, each with
 * its own nested projection, plus __typename. all$ walks the tree by creating child projections
 * and calling their all$ with a reduced depth. A per-instance counter map limits how deep and how
 * often each nested field is expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class WarehouseTableConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, per nested field, how many times all$ on this instance has expanded it. The count is
     * subtracted from maxDepth before being passed down, and every child projection starts with
     * its own empty map.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public WarehouseTableConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * For all$() on a new instance, pageInfo's count 0 passes 0 <= 3, becomes 1, and its child is
     * built with all$(2); edges goes the same way; __typename is then added. A second call on the
     * same instance raises both counts to 2, passes 1 down, and appends the fields again. A
     * negative maxDepth fails both checks, so only __typename is selected.
     */
    public WarehouseTableConnectionResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("WarehouseTableConnectionResponseProjection.PageInfoResponseProjection" +
                ".pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("WarehouseTableConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("WarehouseTableConnectionResponseProjection.WarehouseTableEdgeResponseProjection" +
                ".edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("WarehouseTableConnectionResponseProjection.WarehouseTableEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("WarehouseTableConnectionResponseProjection.WarehouseTableEdgeResponseProjection.edges", 0) + 1);
            edges(new WarehouseTableEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("WarehouseTableConnectionResponseProjection.WarehouseTableEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public WarehouseTableConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public WarehouseTableConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableConnectionResponseProjection edges(WarehouseTableEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public WarehouseTableConnectionResponseProjection edges(String alias,
            WarehouseTableEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public WarehouseTableConnectionResponseProjection typename() {
        return typename(null);
    }

    public WarehouseTableConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
