/*
 * Builds the GraphQL selection set for a query selection. Each field method appends a
 * GraphQLResponseField to the inherited fields collection and returns this, so calls chain. all$
 * selects queryType, then indexedFieldFilters with a nested
 * IndexedFieldFilterOutputTypeResponseProjection, then __typename; a per-instance counter limits
 * the nested projection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class QuerySelectionResponseProjection extends GraphQLResponseProjection {

    /**
     * The key is the nested-field path, and the value is how many times all$ on this instance has
     * expanded it.
     */
    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public QuerySelectionResponseProjection all$() {
        return all$(3);
    }

    @SuppressWarnings("unchecked")
    public QuerySelectionResponseProjection all$(int maxDepth) {
        queryType();
        // On a fresh instance with maxDepth 3, the count goes from 0 to 1 and the sub-projection
        // receives all$(2). When the count already exceeds maxDepth, only queryType and __typename
        // are added.
        if (projectionDepthOnFields
                .getOrDefault("QuerySelectionResponseProjection.IndexedFieldFilterOutputTypeResponseProjection.indexedFieldFilters", 0) <= maxDepth) {
            projectionDepthOnFields.put("QuerySelectionResponseProjection.IndexedFieldFilterOutputTypeResponseProjection.indexedFieldFilters", projectionDepthOnFields.getOrDefault("QuerySelectionResponseProjection.IndexedFieldFilterOutputTypeResponseProjection.indexedFieldFilters", 0) + 1);
            indexedFieldFilters(new IndexedFieldFilterOutputTypeResponseProjection().all$(maxDepth - projectionDepthOnFields.getOrDefault("QuerySelectionResponseProjection.IndexedFieldFilterOutputTypeResponseProjection.indexedFieldFilters", 0)));
        }
        typename();
        return this;
    }

    public QuerySelectionResponseProjection queryType() {
        return queryType(null);
    }

    public QuerySelectionResponseProjection queryType(String alias) {
        fields.add(new GraphQLResponseField("queryType")
                .alias(alias));
        return this;
    }

    public QuerySelectionResponseProjection indexedFieldFilters(
            IndexedFieldFilterOutputTypeResponseProjection subProjection) {
        return indexedFieldFilters(null, subProjection);
    }

    /**
     * A non-null alias renames the field in the response; the overload without an alias passes
     * null.
     */
    public QuerySelectionResponseProjection indexedFieldFilters(String alias,
            IndexedFieldFilterOutputTypeResponseProjection subProjection) {
        fields.add(new GraphQLResponseField("indexedFieldFilters")
                .alias(alias)
                .projection(subProjection));
        return this;
    }

    public QuerySelectionResponseProjection typename() {
        return typename(null);
    }

    public QuerySelectionResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename")
                .alias(alias));
        return this;
    }

}
