/*
 * Builds the selection set for a paginated widget connection: pageInfo and edges are nested
 * selections, each filled by its own projection class, plus __typename. all$ asks for everything
 * by recursing into those child projections with a shrinking depth budget, while the single-field
 * methods let callers pick fields by hand. Every method appends to the inherited fields collection
 * and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataExplorerWidgetTypeConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Default depth budget of 3: pageInfo and edges then receive 2, and edges passes 1 on to its
     * node projection.
     */
    public DataExplorerWidgetTypeConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * For each nested field, the field is added only while its per-key counter is at most
     * maxDepth; the counter is then incremented and the child gets maxDepth minus the new count.
     * On a fresh instance with maxDepth 3, the counter 0 passes, becomes 1, and the child gets 2.
     * Repeated all$ calls on the same instance keep raising the counter, passing 2, 1, 0, -1 and
     * skipping the field from the fifth call on.
     */
    public DataExplorerWidgetTypeConnectionResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerWidgetTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeConnectionResponseProjection.DataExplorerWidgetTypeEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerWidgetTypeConnectionResponseProjection.DataExplorerWidgetTypeEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeConnectionResponseProjection.DataExplorerWidgetTypeEdgeResponseProjection.edges", 0) + 1);
            edges(new DataExplorerWidgetTypeEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerWidgetTypeConnectionResponseProjection.DataExplorerWidgetTypeEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    /**
     * Per-instance counters keyed "Owner.ChildProjection.field"; as a field initializer it exists
     * before any all$ call even though it is declared after that method.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataExplorerWidgetTypeConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * A null alias, as the one-argument overload passes, requests the field under its own name.
     */
    public DataExplorerWidgetTypeConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerWidgetTypeConnectionResponseProjection edges(DataExplorerWidgetTypeEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DataExplorerWidgetTypeConnectionResponseProjection edges(String alias, DataExplorerWidgetTypeEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerWidgetTypeConnectionResponseProjection typename() {
        return typename(null);
    }

    /**
     * Adds the GraphQL __typename meta-field; all$ always adds it, with no depth check.
     */
    public DataExplorerWidgetTypeConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
