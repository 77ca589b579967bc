/*
 * Builds the selection set for a paged list of data products: pageInfo, the edges and __typename.
 * all$ expands both object fields with a smaller depth budget counted per instance, in the same
 * way as the asset projection. The field methods can also be called one by one to pick fields by
 * hand.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataProductConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Holds a per-instance count of expansions for pageInfo and edges; each child's budget is
     * maxDepth minus its count.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataProductConnectionResponseProjection() {
    }

    public DataProductConnectionResponseProjection all$() {
        // A budget of 3 gives each child a budget of 2 on the first call.
        return all$(3);
    }

    public DataProductConnectionResponseProjection all$(int maxDepth) {
        // The check fails once maxDepth is negative, so at -1 this projection selects only
        // __typename.
        if (projectionDepthOnFields.getOrDefault("DataProductConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DataProductConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            this.pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // edges has its own key, so its count does not depend on pageInfo's.
        if (projectionDepthOnFields.getOrDefault("DataProductConnectionResponseProjection.DataProductEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataProductConnectionResponseProjection.DataProductEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DataProductConnectionResponseProjection.DataProductEdgeResponseProjection.edges", 0) + 1);
            this.edges(new DataProductEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataProductConnectionResponseProjection.DataProductEdgeResponseProjection.edges", 0)));
        }
        this.typename();
        return this;
    }

    public DataProductConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DataProductConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // The child projection's fields become the nested selection under pageInfo.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductConnectionResponseProjection edges(DataProductEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DataProductConnectionResponseProjection edges(String alias, DataProductEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DataProductConnectionResponseProjection typename() {
        return typename(null);
    }

    public DataProductConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
