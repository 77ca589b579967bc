/*
 * Builds the field selection for a paginated list of dbt edges in a GraphQL query: the pageInfo
 * object, the edges list and __typename. all$ nests a PageInfoResponseProjection and a
 * DbtEdgeEdgeResponseProjection, each limited by its own counter in projectionDepthOnFields. Every
 * field method returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * A paginated list of resources that are part of a dbt project
 */
@SuppressWarnings("unchecked")
public class DbtEdgeConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts how often all$ on this instance has expanded pageInfo and edges, under separate keys.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DbtEdgeConnectionResponseProjection all$() {
        return all$(3);
    }

    public DbtEdgeConnectionResponseProjection all$(int maxDepth) {
        // Trace for a fresh instance and the default depth 3: the pageInfo counter goes from 0 to
        // 1 and its projection receives 2, and edges does the same. The edge projection, with its
        // own fresh counter, then gives its node 2 - 1 = 1, so the depth shrinks by one per level.
        if (projectionDepthOnFields.getOrDefault("DbtEdgeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtEdgeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtEdgeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtEdgeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // Checked independently of pageInfo, so one field's count never blocks the other.
        if (projectionDepthOnFields.getOrDefault("DbtEdgeConnectionResponseProjection.DbtEdgeEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtEdgeConnectionResponseProjection.DbtEdgeEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtEdgeConnectionResponseProjection.DbtEdgeEdgeResponseProjection.edges", 0) + 1);
            edges(new DbtEdgeEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtEdgeConnectionResponseProjection.DbtEdgeEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public DbtEdgeConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DbtEdgeConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The sub-projection chooses which edge fields are selected inside edges.
     */
    public DbtEdgeConnectionResponseProjection edges(DbtEdgeEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DbtEdgeConnectionResponseProjection edges(String alias, DbtEdgeEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DbtEdgeConnectionResponseProjection typename() {
        return typename(null);
    }

    public DbtEdgeConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
