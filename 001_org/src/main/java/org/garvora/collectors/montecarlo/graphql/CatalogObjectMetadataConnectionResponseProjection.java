/*
 * Builds the selection set for a connection of catalog object metadata. The connection has two
 * nested objects, pageInfo and edges, plus __typename. all$ nests a fresh
 * PageInfoResponseProjection and a fresh CatalogObjectMetadataEdgeResponseProjection, and hands
 * each one a depth budget one below its own. Because every child is new, its own counters start at
 * zero, so the shrinking maxDepth argument is what finally stops the nesting. The per-instance map
 * only caps repeated all$ calls on this object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Connection object. Contains pagination information as well as a list of catalog objects
 */
public class CatalogObjectMetadataConnectionResponseProjection extends GraphQLResponseProjection {
    /**
     * Keyed by parent class, child class and field name, so the pageInfo and edges counts are
     * tracked separately.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CatalogObjectMetadataConnectionResponseProjection all$() {
        // With the default of 3, each child is called with all$(2). The edge child then passes 1
        // down to its node selection.
        return all$(3);
    }

    public CatalogObjectMetadataConnectionResponseProjection all$(int maxDepth) {
        // The check uses the count before the increment, so pageInfo is added when that count is
        // at most maxDepth. The child then gets maxDepth minus the new count: 3 - 1 = 2 on a first
        // call.
        if (projectionDepthOnFields.getOrDefault("CatalogObjectMetadataConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("CatalogObjectMetadataConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("CatalogObjectMetadataConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CatalogObjectMetadataConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // This is the same rule as for pageInfo, with its own counter, so adding pageInfo does not
        // use up the budget for edges.
        if (projectionDepthOnFields.getOrDefault("CatalogObjectMetadataConnectionResponseProjection.CatalogObjectMetadataEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("CatalogObjectMetadataConnectionResponseProjection.CatalogObjectMetadataEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("CatalogObjectMetadataConnectionResponseProjection.CatalogObjectMetadataEdgeResponseProjection.edges", 0) + 1);
            edges(new CatalogObjectMetadataEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CatalogObjectMetadataConnectionResponseProjection.CatalogObjectMetadataEdgeResponseProjection.edges", 0)));
        }
        // __typename is added on every call, whatever the depth.
        typename();
        return this;
    }

    /**
     * Information to aid in pagination.
     */
    public CatalogObjectMetadataConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * Information to aid in pagination.
     */
    public CatalogObjectMetadataConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // The field is added under the name pageInfo, with the caller's sub-selection as its body.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * A list of edges.
     */
    public CatalogObjectMetadataConnectionResponseProjection edges(CatalogObjectMetadataEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * A list of edges.
     */
    public CatalogObjectMetadataConnectionResponseProjection edges(String alias, CatalogObjectMetadataEdgeResponseProjection subProjection) {
        // Each call appends another edges entry, so calling it twice adds two entries with the
        // same alias.
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public CatalogObjectMetadataConnectionResponseProjection typename() {
        return typename(null);
    }

    public CatalogObjectMetadataConnectionResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field holding the concrete type name.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
