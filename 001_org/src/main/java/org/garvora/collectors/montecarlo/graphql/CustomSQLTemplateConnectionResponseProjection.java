/*
 * Selects the fields of a paged list of custom SQL templates in a GraphQL request. all$ attaches a
 * PageInfoResponseProjection for pageInfo and a CustomSQLTemplateEdgeResponseProjection for edges,
 * which in turn nests a template projection for each node. One all$ call therefore expands the
 * whole connection down to the templates. Per-field expansion counts live in
 * projectionDepthOnFields and persist across all$ calls on the same instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CustomSQLTemplateConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Keys combine the connection, nested projection and field names, so pageInfo and edges keep
     * separate counts.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * Starts the chain at depth 3; see all$(int) for how the depth shrinks.
     */
    public CustomSQLTemplateConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * For all$(3) on a fresh instance, the pageInfo count 0 is at most 3, becomes 1, and PageInfo
     * gets all$(2). edges likewise gets all$(2), and the fresh edge projection then gives its node
     * projection all$(1). Each nesting level on a first call therefore lowers the depth by one.
     */
    public CustomSQLTemplateConnectionResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("CustomSQLTemplateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomSQLTemplateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("CustomSQLTemplateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomSQLTemplateConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // If maxDepth is negative, the test 0 <= maxDepth fails even on the first call, and edges
        // is left out of the selection just as pageInfo is.
        if (projectionDepthOnFields.getOrDefault("CustomSQLTemplateConnectionResponseProjection.CustomSQLTemplateEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("CustomSQLTemplateConnectionResponseProjection.CustomSQLTemplateEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("CustomSQLTemplateConnectionResponseProjection.CustomSQLTemplateEdgeResponseProjection.edges", 0) + 1);
            edges(new CustomSQLTemplateEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CustomSQLTemplateConnectionResponseProjection.CustomSQLTemplateEdgeResponseProjection.edges", 0)));
        }
        // totalCount and edgeCount are leaves, so they are added on every all$ call regardless of
        // the depth counts.
        totalCount();
        edgeCount();
        typename();
        return this;
    }

    public CustomSQLTemplateConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    public CustomSQLTemplateConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo").alias(alias).projection(subProjection));
        return this;
    }

    public CustomSQLTemplateConnectionResponseProjection edges(CustomSQLTemplateEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    public CustomSQLTemplateConnectionResponseProjection edges(String alias, CustomSQLTemplateEdgeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("edges").alias(alias).projection(subProjection));
        return this;
    }

    public CustomSQLTemplateConnectionResponseProjection totalCount() {
        return totalCount(null);
    }

    public CustomSQLTemplateConnectionResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public CustomSQLTemplateConnectionResponseProjection edgeCount() {
        return edgeCount(null);
    }

    public CustomSQLTemplateConnectionResponseProjection edgeCount(String alias) {
        fields.add(new GraphQLResponseField("edgeCount").alias(alias));
        return this;
    }

    public CustomSQLTemplateConnectionResponseProjection typename() {
        return typename(null);
    }

    public CustomSQLTemplateConnectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
