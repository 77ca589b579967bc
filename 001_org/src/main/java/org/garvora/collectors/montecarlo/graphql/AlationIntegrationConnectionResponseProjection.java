/*
 * Selects the fields of a paginated connection of Alation integrations in a GraphQL query. It
 * selects pageInfo with a PageInfoResponseProjection sub-selection, edges with an
 * AlationIntegrationEdgeResponseProjection, and __typename. The selectors append to the inherited
 * fields list and return this. all$ builds both sub-projections itself and lowers the depth budget
 * at each level through the per-instance counters in projectionDepthOnFields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class AlationIntegrationConnectionResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public AlationIntegrationConnectionResponseProjection all$() {
        return all$(3);
    }

    public AlationIntegrationConnectionResponseProjection all$(int maxDepth) {
        // pageInfo and edges use separate counter keys, so each is checked against maxDepth on its
        // own. For all$(3) on a new instance, both counters go from 0 to 1 and each sub-projection
        // receives all$(2). The edge projection then passes 1 down to the node projection it
        // builds.
        if (projectionDepthOnFields.getOrDefault("AlationIntegrationConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("AlationIntegrationConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("AlationIntegrationConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AlationIntegrationConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // If maxDepth is negative, neither branch runs and only __typename is selected.
        if (projectionDepthOnFields.getOrDefault("AlationIntegrationConnectionResponseProjection.AlationIntegrationEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("AlationIntegrationConnectionResponseProjection.AlationIntegrationEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("AlationIntegrationConnectionResponseProjection.AlationIntegrationEdgeResponseProjection.edges", 0) + 1);
            edges(new AlationIntegrationEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("AlationIntegrationConnectionResponseProjection.AlationIntegrationEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    /**
     * The one-argument form passes a null alias.
     */
    public AlationIntegrationConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public AlationIntegrationConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public AlationIntegrationConnectionResponseProjection edges(AlationIntegrationEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public AlationIntegrationConnectionResponseProjection edges(String alias, AlationIntegrationEdgeResponseProjection subProjection) {
        // The edge sub-projection becomes the nested selection set of edges.
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public AlationIntegrationConnectionResponseProjection typename() {
        return typename(null);
    }

    public AlationIntegrationConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
