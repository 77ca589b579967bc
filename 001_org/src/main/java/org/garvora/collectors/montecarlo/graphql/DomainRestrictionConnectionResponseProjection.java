/*
 * Builds the GraphQL selection set for a paged connection of domain restrictions: the page info
 * and the list of edges, each through its own nested projection, plus __typename. all$ guards each
 * nested field with the projectionDepthOnFields counter and passes the reduced depth down.
 * Expansion therefore runs through DomainRestrictionEdgeResponseProjection into
 * DomainRestrictionResponseProjection and stops once the depth runs out. Methods return this for
 * chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DomainRestrictionConnectionResponseProjection extends GraphQLResponseProjection {
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DomainRestrictionConnectionResponseProjection all$() {
        return all$(3);
    }

    public DomainRestrictionConnectionResponseProjection all$(int maxDepth) {
        // pageInfo and edges are keyed separately, so each has its own counter. With maxDepth 3 on
        // a fresh instance, each count goes from 0 to 1 and each sub-projection is built with
        // all$(2).
        if (projectionDepthOnFields.getOrDefault("DomainRestrictionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DomainRestrictionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DomainRestrictionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DomainRestrictionConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DomainRestrictionConnectionResponseProjection.DomainRestrictionEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DomainRestrictionConnectionResponseProjection.DomainRestrictionEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DomainRestrictionConnectionResponseProjection.DomainRestrictionEdgeResponseProjection.edges", 0) + 1);
            // The edge projection built with all$(2) builds its node with all$(1). That node
            // projection then builds its createdBy and dataProductsCreatedIn projections with
            // all$(0).
            edges(new DomainRestrictionEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DomainRestrictionConnectionResponseProjection.DomainRestrictionEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public DomainRestrictionConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DomainRestrictionConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * edges has no form without a sub-projection, since a GraphQL object field needs a selection
     * set of its own.
     */
    public DomainRestrictionConnectionResponseProjection edges(DomainRestrictionEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DomainRestrictionConnectionResponseProjection edges(String alias, DomainRestrictionEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DomainRestrictionConnectionResponseProjection typename() {
        return typename(null);
    }



    public DomainRestrictionConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
