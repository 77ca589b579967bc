/*
 * Selects the fields of a size-collection query result for a GraphQL response by appending them to
 * the inherited fields collection; all$ requests query and __typename, and each method returns
 * this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class SizeCollectionQueryResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public SizeCollectionQueryResponseProjection all$() {
        return all$(3);
    }

    public SizeCollectionQueryResponseProjection all$(int maxDepth) {
        query();
        typename();
        return this;
    }

    public SizeCollectionQueryResponseProjection query() {
        return query(null);
    }

    /**
     * Adds the field named query; with a non-null alias, the response carries the value under that
     * alias instead.
     */
    public SizeCollectionQueryResponseProjection query(String alias) {
        fields.add(new GraphQLResponseField("query").alias(alias));
        return this;
    }

    public SizeCollectionQueryResponseProjection typename() {
        return typename(null);
    }

    public SizeCollectionQueryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
