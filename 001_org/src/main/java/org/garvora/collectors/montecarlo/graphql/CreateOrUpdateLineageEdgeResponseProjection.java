/*
 * Chooses which fields of the edge mutation's result to request by adding entries to the inherited
 * fields collection. all$ selects the nested edge, filled by a
 * LineageGraphEdgeResponseProjection's own all$, plus __typename. It keeps a counter per field so
 * that nesting stops at a depth limit. edge and typename can also be called one at a time to pick
 * fields by hand.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CreateOrUpdateLineageEdgeResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance count of how often all$ has expanded each nested field. The count is both
     * checked against maxDepth and subtracted from it for the nested call.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CreateOrUpdateLineageEdgeResponseProjection all$() {
        return all$(3);
    }

    public CreateOrUpdateLineageEdgeResponseProjection all$(int maxDepth) {
        // Example: a fresh projection with maxDepth 3 sees count 0, raises it to 1 and asks the
        // nested projection for all$(2). Repeated calls on the same instance keep adding edge
        // until the count passes maxDepth.
        if (projectionDepthOnFields.getOrDefault(
                "CreateOrUpdateLineageEdgeResponseProjection.LineageGraphEdgeResponseProjection.edge",
                0) <= maxDepth) {
            projectionDepthOnFields.put(
                    "CreateOrUpdateLineageEdgeResponseProjection.LineageGraphEdgeResponseProjection.edge",
                    projectionDepthOnFields.getOrDefault(
                            "CreateOrUpdateLineageEdgeResponseProjection.LineageGraphEdgeResponseProjection.edge",
                            0)
                            + 1);
            edge(new LineageGraphEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault(
                    "CreateOrUpdateLineageEdgeResponseProjection.LineageGraphEdgeResponseProjection.edge",
                    0)));
        }
        // Runs whether or not the depth check let edge through.
        typename();
        return this;
    }

    public CreateOrUpdateLineageEdgeResponseProjection edge(
            LineageGraphEdgeResponseProjection subProjection) {
        return edge(null, subProjection);
    }

    public CreateOrUpdateLineageEdgeResponseProjection edge(String alias,
            LineageGraphEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edge").alias(alias).projection(subProjection));
        return this;
    }

    public CreateOrUpdateLineageEdgeResponseProjection typename() {
        return typename(null);
    }

    public CreateOrUpdateLineageEdgeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
