/*
 * Builds the GraphQL selection for an object with min, max and reason fields. Each method appends
 * one field to the inherited fields and returns this for chaining. all$ picks all three plus
 * __typename.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class DynamicResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public DynamicResponseProjection all$() {
        return all$(3);
    }

    /**
     * None of the four fields takes a sub-projection, so maxDepth does not alter the selection.
     * The order is always min, max, reason, __typename.
     */
    public DynamicResponseProjection all$(int maxDepth) {
        min();
        max();
        reason();
        typename();
        return this;
    }


    public DynamicResponseProjection min() {
        return min(null);
    }
    /**
     * Passing an alias lets the same field be requested more than once, under different names.
     */
    public DynamicResponseProjection min(String alias) {
        fields.add(new GraphQLResponseField("min").alias(alias));
        return this;
    }

    public DynamicResponseProjection max() {
        return max(null);
    }
    public DynamicResponseProjection max(String alias) {
        fields.add(new GraphQLResponseField("max").alias(alias));
        return this;
    }

    public DynamicResponseProjection reason() {
        return reason(null);
    }
    public DynamicResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }

    public DynamicResponseProjection typename() {
        return typename(null);
    }
    public DynamicResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
