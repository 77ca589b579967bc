/*
 * Builds the field selection for a paginated list of connectors: pageInfo, edges and __typename
 * are each appended as a GraphQLResponseField to the inherited fields list, and every method
 * returns this for chaining. all$ selects all three automatically and uses a per-instance depth
 * map to limit how far the nested projections recurse.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FivetranConnectorConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Counts, for each nested field key, how many times all$ on this instance has expanded that
     * field; the count is subtracted from maxDepth before it is passed to the child.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public FivetranConnectorConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * With the default of 3, pageInfo's count goes from 0 to 1 and its child receives all$(2), and
     * edges likewise receives all$(2). A negative maxDepth fails both checks, since 0 <= -1 is
     * false, leaving only __typename.
     */
    public FivetranConnectorConnectionResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("FivetranConnectorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranConnectorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("FivetranConnectorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranConnectorConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("FivetranConnectorConnectionResponseProjection.FivetranConnectorEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("FivetranConnectorConnectionResponseProjection.FivetranConnectorEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("FivetranConnectorConnectionResponseProjection.FivetranConnectorEdgeResponseProjection.edges", 0) + 1);
            edges(new FivetranConnectorEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("FivetranConnectorConnectionResponseProjection.FivetranConnectorEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    public FivetranConnectorConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public FivetranConnectorConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // A null alias, as passed by the one-argument overload, means no alias. Each call appends
        // another entry, so the selection order follows the call order.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public FivetranConnectorConnectionResponseProjection edges(FivetranConnectorEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public FivetranConnectorConnectionResponseProjection edges(String alias, FivetranConnectorEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public FivetranConnectorConnectionResponseProjection typename() {
        return typename(null);
    }

    public FivetranConnectorConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
