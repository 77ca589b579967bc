/*
 * Builds the field selection for a paged connection of comparison dashboards in a GraphQL query:
 * pageInfo, edges and __typename. The nested parts take sub-projections, and all$ builds them
 * itself. A counter on this instance shrinks the depth each nested field hands down and stops
 * expanding that field once its count passes maxDepth.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DataExplorerComparisonDashboardTypeConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Keyed by owner projection, child projection and field name. Counts how often all$ has
     * expanded that field on this instance and is never cleared.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * With the default depth of 3, the first call gives both the pageInfo and the edges
     * sub-projections a depth of 2.
     */
    public DataExplorerComparisonDashboardTypeConnectionResponseProjection all$() {
        return all$(3);
    }

    public DataExplorerComparisonDashboardTypeConnectionResponseProjection all$(int maxDepth) {
        // On a fresh instance the count starts at 0, so a negative maxDepth skips pageInfo.
        // Otherwise the count becomes 1 and the sub-projection gets maxDepth - 1.
        if (projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerComparisonDashboardTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // edges has its own key and is counted apart from pageInfo. On a fresh instance both get
        // the same depth on any one call.
        if (projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeConnectionResponseProjection.DataExplorerComparisonDashboardTypeEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DataExplorerComparisonDashboardTypeConnectionResponseProjection.DataExplorerComparisonDashboardTypeEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeConnectionResponseProjection.DataExplorerComparisonDashboardTypeEdgeResponseProjection.edges", 0) + 1);
            edges(new DataExplorerComparisonDashboardTypeEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DataExplorerComparisonDashboardTypeConnectionResponseProjection.DataExplorerComparisonDashboardTypeEdgeResponseProjection.edges", 0)));
        }
        typename();
        return this;
    }

    /**
     * The sub-projection chooses which pageInfo fields are selected; this form adds no alias.
     */
    public DataExplorerComparisonDashboardTypeConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public DataExplorerComparisonDashboardTypeConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * The edge projection passes its own depth minus one to the dashboard node, so the depth given
     * here also bounds how far nodes expand.
     */
    public DataExplorerComparisonDashboardTypeConnectionResponseProjection edges(DataExplorerComparisonDashboardTypeEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public DataExplorerComparisonDashboardTypeConnectionResponseProjection edges(String alias, DataExplorerComparisonDashboardTypeEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public DataExplorerComparisonDashboardTypeConnectionResponseProjection typename() {
        return typename(null);
    }

    public DataExplorerComparisonDashboardTypeConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
