/*
 * Builds the selection for a paged list of dbt projects: pageInfo, edges and __typename. all$
 * gates the two nested fields with per-instance depth counts, so with the default budget of 3 each
 * child on a new instance is built with all$(2). __typename is always added.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtProjectConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Holds the expansion counts for pageInfo and edges on this instance; the count is subtracted
     * from maxDepth to give each child its budget.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtProjectConnectionResponseProjection all$() {
        return all$(3);
    }

    public DbtProjectConnectionResponseProjection all$(int maxDepth) {
        // At maxDepth 0 pageInfo is still added, with all$(-1) for its child. From -1 downward
        // both nested fields are dropped and only __typename remains.
        if (projectionDepthOnFields.getOrDefault("DbtProjectConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtProjectConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtProjectConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            this.pageInfo(new PageInfoResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtProjectConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DbtProjectConnectionResponseProjection.DbtProjectEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtProjectConnectionResponseProjection.DbtProjectEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtProjectConnectionResponseProjection.DbtProjectEdgeResponseProjection.edges", 0) + 1);
            this.edges(new DbtProjectEdgeResponseProjection().all$(maxDepth-projectionDepthOnFields.getOrDefault("DbtProjectConnectionResponseProjection.DbtProjectEdgeResponseProjection.edges", 0)));
        }
        this.typename();
        return this;
    }

    public DbtProjectConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DbtProjectConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Each edge's contents come from the edge projection passed here.
     */
    public DbtProjectConnectionResponseProjection edges(DbtProjectEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DbtProjectConnectionResponseProjection edges(String alias, DbtProjectEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DbtProjectConnectionResponseProjection typename() {
        return typename((String) null);
    }

    public DbtProjectConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
