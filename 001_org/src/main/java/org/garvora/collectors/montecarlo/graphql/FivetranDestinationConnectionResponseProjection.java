/*
 * Builds the selection for a paginated connection of Fivetran destinations. pageInfo and edges
 * each take a child projection, and typename adds the __typename meta-field. all$ fills both
 * object fields with fresh children built at a smaller depth budget. It thereby selects the page
 * metadata and every edge down to the destinations and their own nested fields, stopping where the
 * budget runs out. Methods return this, so calls chain.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"WeakerAccess", "unused"})
public class FivetranDestinationConnectionResponseProjection extends GraphQLResponseProjection {
    
    // Holds per-instance expansion counts keyed by class, child class and field. pageInfo and
    // edges have separate keys, so one does not consume the other's budget.
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FivetranDestinationConnectionResponseProjection all$() {
        return all$(3);
    }
    
    public FivetranDestinationConnectionResponseProjection all$(int maxDepth) {
        // With the default budget of 3, the counter goes from 0 to 1 and
        // PageInfoResponseProjection runs all$(2). At maxDepth -1, the test 0 <= -1 fails and
        // pageInfo is left out entirely.
        if (projectionDepthOnFields.getOrDefault("FivetranDestinationConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranDestinationConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("FivetranDestinationConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranDestinationConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("FivetranDestinationConnectionResponseProjection.FivetranDestinationEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranDestinationConnectionResponseProjection.FivetranDestinationEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("FivetranDestinationConnectionResponseProjection.FivetranDestinationEdgeResponseProjection.edges", 0) + 1);
            // The edge child gets the same reduced budget and passes one less again to each
            // destination node.
            edges(new FivetranDestinationEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranDestinationConnectionResponseProjection.FivetranDestinationEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public FivetranDestinationConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }
    public FivetranDestinationConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }
    public FivetranDestinationConnectionResponseProjection edges(FivetranDestinationEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }
    public FivetranDestinationConnectionResponseProjection edges(String alias, FivetranDestinationEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }
    
    public FivetranDestinationConnectionResponseProjection typename() {
        return typename(null);
    }
    
    public FivetranDestinationConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
