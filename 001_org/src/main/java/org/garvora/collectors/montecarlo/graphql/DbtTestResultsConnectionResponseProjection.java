/*
 * Selects which fields of a dbt test results connection a GraphQL query returns: pageInfo and
 * edges as nested selections, then edgeCount, totalCount and __typename. Each selector adds one
 * field to the inherited fields collection and returns this. all$ picks every field, building
 * fresh PageInfoResponseProjection and DbtTestResultsEdgeResponseProjection instances with a
 * lowered depth. projectionDepthOnFields counts, per instance, how often each nested field has
 * been expanded.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DbtTestResultsConnectionResponseProjection extends GraphQLResponseProjection {

    /**
     * Per-instance counts keyed by class, sub-projection and field. pageInfo and edges each have
     * their own key, so expanding one does not limit the other.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    /**
     * On a fresh instance this builds the pageInfo and edges sub-projections with all$(2).
     */
    public DbtTestResultsConnectionResponseProjection all$() {
        return all$(3);
    }

    /**
     * Nested fields are handled first, then the scalars. A negative maxDepth skips pageInfo and
     * edges, leaving only edgeCount, totalCount and __typename.
     */
    public DbtTestResultsConnectionResponseProjection all$(int maxDepth) {
        if (projectionDepthOnFields.getOrDefault("DbtTestResultsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) <= maxDepth) {
            // The count is raised before it is read back, so the first use passes maxDepth minus
            // 1. A second all$ on the same instance passes maxDepth minus 2 and needs maxDepth of
            // at least 1 to expand at all.
            projectionDepthOnFields.put("DbtTestResultsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", projectionDepthOnFields.getOrDefault("DbtTestResultsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0) + 1);
            pageInfo(new PageInfoResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtTestResultsConnectionResponseProjection.PageInfoResponseProjection.pageInfo", 0)));
        }
        // The edge projection nests DbtTestRunResultResponseProjection under node. Example:
        // all$(3) here gives the edges all$(2), which in turn gives node all$(1).
        if (projectionDepthOnFields.getOrDefault("DbtTestResultsConnectionResponseProjection.DbtTestResultsEdgeResponseProjection.edges", 0) <= maxDepth) {
            projectionDepthOnFields.put("DbtTestResultsConnectionResponseProjection.DbtTestResultsEdgeResponseProjection.edges", projectionDepthOnFields.getOrDefault("DbtTestResultsConnectionResponseProjection.DbtTestResultsEdgeResponseProjection.edges", 0) + 1);
            edges(new DbtTestResultsEdgeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("DbtTestResultsConnectionResponseProjection.DbtTestResultsEdgeResponseProjection.edges", 0)));
        }
        edgeCount();
        totalCount();
        typename();
        return this;
    }

    public DbtTestResultsConnectionResponseProjection pageInfo(PageInfoResponseProjection subProjection) {
        return pageInfo(null, subProjection);
    }

    /**
     * @param alias String value for alias
     */
    public DbtTestResultsConnectionResponseProjection pageInfo(String alias, PageInfoResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("pageInfo")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public DbtTestResultsConnectionResponseProjection edges(DbtTestResultsEdgeResponseProjection subProjection) {
        return edges(null, subProjection);
    }

    /**
     * @param alias String value for alias
     */
    public DbtTestResultsConnectionResponseProjection edges(String alias, DbtTestResultsEdgeResponseProjection subProjection) {
        // The sub-projection becomes the selection set of edges, which GraphQL requires for an
        // object-typed field.
        fields.add(new GraphQLResponseField("edges")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public DbtTestResultsConnectionResponseProjection edgeCount() {
        return edgeCount(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtTestResultsConnectionResponseProjection edgeCount(String alias) {
        fields.add(new GraphQLResponseField("edgeCount").alias(alias));
        return this;
    }

    public DbtTestResultsConnectionResponseProjection totalCount() {
        return totalCount(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtTestResultsConnectionResponseProjection totalCount(String alias) {
        fields.add(new GraphQLResponseField("totalCount").alias(alias));
        return this;
    }

    public DbtTestResultsConnectionResponseProjection typename() {
        return typename(null);
    }

    /**
     * @param alias String value for alias
     */
    public DbtTestResultsConnectionResponseProjection typename(String alias) {
        // __typename is the GraphQL meta-field that names the object's concrete type.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
