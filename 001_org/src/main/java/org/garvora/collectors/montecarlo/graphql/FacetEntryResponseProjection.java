/*
 * Selects the fields of a facet entry object in a GraphQL response: key, count and __typename.
 * all$ adds all three in that order for any maxDepth, since none of them is a nested object. Each
 * field method appends to the inherited fields list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class FacetEntryResponseProjection extends GraphQLResponseProjection {
    private final Map<java.lang.String, java.lang.Integer> projectionDepthOnFields = new HashMap<>();

    public FacetEntryResponseProjection all$() {
        return all$(3);
    }

    public FacetEntryResponseProjection all$(int maxDepth) {
        key();
        count();
        typename();
        return this;
    }

    public FacetEntryResponseProjection key() {
        return key(null);
    }

    /**
     * Stores the alias with the field; adding the same field again with a different alias yields a
     * second entry under that alias.
     */
    public FacetEntryResponseProjection key(String alias) {
        fields.add(new GraphQLResponseField("key").alias(alias));
        return this;
    }

    public FacetEntryResponseProjection count() {
        return count(null);
    }

    public FacetEntryResponseProjection count(String alias) {
        fields.add(new GraphQLResponseField("count").alias(alias));
        return this;
    }

    public FacetEntryResponseProjection typename() {
        return typename(null);
    }

    public FacetEntryResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
