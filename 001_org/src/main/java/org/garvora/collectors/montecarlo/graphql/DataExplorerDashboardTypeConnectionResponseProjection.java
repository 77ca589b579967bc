/*
 * Builds the GraphQL selection for a paginated connection of dashboard types by adding pageInfo,
 * edges and __typename entries to the inherited fields list. Each field method appends one
 * GraphQLResponseField and returns this, so calls can be chained. all$ selects every field at once
 * and fills the nested fields with sub projections built at a smaller depth. A per-instance map
 * counts how many times each nested field has been expanded, which bounds that recursion.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

/**
 * Response projection for {@link DataExplorerDashboardTypeConnection}
 */
@SuppressWarnings("unchecked")
public class DataExplorerDashboardTypeConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by owner class, sub projection class and field name; the value is how often all$ has
     * expanded that field on this instance.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DataExplorerDashboardTypeConnectionResponseProjection all$() {
        // The default nesting budget is 3.
        return all$(3);
    }

    public DataExplorerDashboardTypeConnectionResponseProjection all$(int maxDepth) {
        // On a fresh instance the count is 0 and 0 <= 3, so it becomes 1 and pageInfo gets all$(3
        // - 1 = 2). A negative maxDepth fails the check and skips the field.
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        if (projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeConnectionResponseProjection.DataExplorerDashboardTypeEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerDashboardTypeConnectionResponseProjection.DataExplorerDashboardTypeEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeConnectionResponseProjection.DataExplorerDashboardTypeEdgeResponseProjection.edges", 0) + 1);
            // edges follows the same rule with its own counter, so it also gets depth 2 on the
            // first call.
            edges(new DataExplorerDashboardTypeEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerDashboardTypeConnectionResponseProjection.DataExplorerDashboardTypeEdgeResponseProjection.edges", 0)));
        }
        // __typename is added at every depth, even when both nested fields were skipped.
        typename();
        return this;
    }

    /**
     * Defines "Pagination metadata for the dashboard types"
     *
     * @param subProjection - sub projection for type 'PageInfo' {@link PageInfoResponseProjection}
     */
    public DataExplorerDashboardTypeConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        // Delegates with a null alias, so the field keeps its schema name.
        return pageInfo(null, subProjection);
    }

    /**
     * Defines "Pagination metadata for the dashboard types"
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'PageInfo' {@link PageInfoResponseProjection}
     */
    public DataExplorerDashboardTypeConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        // The sub projection becomes the nested selection under pageInfo.
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * List of dashboard types
     *
     * @param subProjection - sub projection for type 'DataExplorerDashboardTypeEdge' {@link DataExplorerDashboardTypeEdgeResponseProjection}
     */
    public DataExplorerDashboardTypeConnectionResponseProjection edges(DataExplorerDashboardTypeEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * List of dashboard types
     *
     * @param alias         - alias for this field
     * @param subProjection - sub projection for type 'DataExplorerDashboardTypeEdge' {@link DataExplorerDashboardTypeEdgeResponseProjection}
     */
    public DataExplorerDashboardTypeConnectionResponseProjection edges(String alias, DataExplorerDashboardTypeEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerDashboardTypeConnectionResponseProjection typename() {
        return typename(null);
    }

    public DataExplorerDashboardTypeConnectionResponseProjection typename(String alias) {
        // __typename is the standard GraphQL field that names the concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
