/*
 * Builds the selection set for a paginated catalog navigation result in a GraphQL query. Each
 * field method appends one entry to the inherited fields collection and returns this, so calls can
 * be chained. all$ selects every field in one call. For nodes it nests a
 * CatalogNavNodeResponseProjection and passes that child a smaller depth budget. A per-instance
 * counter limits how many times that nested selection is added when all$ runs again on the same
 * object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class CatalogNavResultsResponseProjection extends GraphQLResponseProjection {
    /**
     * Counts, for each nested-field key, how many times all$ on this instance has added that
     * nested selection. A new projection starts with the map empty, so its first all$ call always
     * passes the check unless maxDepth is negative.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public CatalogNavResultsResponseProjection all$() {
        // The default budget of 3 makes the nodes child receive all$(2).
        return all$(3);
    }

    public CatalogNavResultsResponseProjection all$(int maxDepth) {
        // Trace on a fresh instance: the count is 0, and 0 <= maxDepth, so the count becomes 1 and
        // the child gets maxDepth - 1. all$(3) passes 2, and all$(0) passes -1. all$(-1) fails the
        // check and leaves out nodes, keeping only the scalar fields.
        if (projectionDepthOnFields.getOrDefault("CatalogNavResultsResponseProjection.CatalogNavNodeResponseProjection.nodes", 0) <= maxDepth) {
            projectionDepthOnFields.put("CatalogNavResultsResponseProjection.CatalogNavNodeResponseProjection.nodes", projectionDepthOnFields.getOrDefault("CatalogNavResultsResponseProjection.CatalogNavNodeResponseProjection.nodes", 0) + 1);
            nodes(new CatalogNavNodeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("CatalogNavResultsResponseProjection.CatalogNavNodeResponseProjection.nodes", 0)));
        }
        // The scalar fields are appended on every call, whatever the depth.
        hasNextPage();
        nextPageOffset();
        groupObjectType();
        typename();
        return this;
    }

    /**
     * CatalogNavigation nodes.
     */
    public CatalogNavResultsResponseProjection nodes(CatalogNavNodeResponseProjection subProjection) {
        return nodes(null, subProjection);
    }

    /**
     * CatalogNavigation nodes.
     */
    public CatalogNavResultsResponseProjection nodes(String alias, CatalogNavNodeResponseProjection subProjection) {
        // The one-argument overload passes a null alias. subProjection becomes the selection set
        // nested inside nodes.
        fields.add(new GraphQLResponseField("nodes").alias(alias).projection(subProjection));
        return this;
    }

    /**
     * Indicating whether there are more results to paginate through.
     */
    public CatalogNavResultsResponseProjection hasNextPage() {
        return hasNextPage(null);
    }

    /**
     * Indicating whether there are more results to paginate through.
     */
    public CatalogNavResultsResponseProjection hasNextPage(String alias) {
        fields.add(new GraphQLResponseField("hasNextPage").alias(alias));
        return this;
    }

    /**
     * For fetching the next offset in the page.
     */
    public CatalogNavResultsResponseProjection nextPageOffset() {
        return nextPageOffset(null);
    }

    /**
     * For fetching the next offset in the page.
     */
    public CatalogNavResultsResponseProjection nextPageOffset(String alias) {
        fields.add(new GraphQLResponseField("nextPageOffset").alias(alias));
        return this;
    }

    public CatalogNavResultsResponseProjection groupObjectType() {
        return groupObjectType(null);
    }

    public CatalogNavResultsResponseProjection groupObjectType(String alias) {
        fields.add(new GraphQLResponseField("groupObjectType").alias(alias));
        return this;
    }

    public CatalogNavResultsResponseProjection typename() {
        return typename(null);
    }

    public CatalogNavResultsResponseProjection typename(String alias) {
        // __typename is the standard GraphQL meta-field that names the concrete type of the
        // returned object.
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
