/*
 * Selects the timestamp, size and sizeDelta fields of a last size change, plus __typename, for a
 * GraphQL response. Each selection method appends one field to the inherited fields list and
 * returns this, so calls chain in the order of selection.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class LastSizeChangeResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public LastSizeChangeResponseProjection all$() {
        return all$(3);
    }

    /**
     * Appends all four fields each time it runs; none is nested, so no depth bookkeeping happens
     * here.
     */
    public LastSizeChangeResponseProjection all$(int maxDepth) {
        timestamp();
        size();
        sizeDelta();
        typename();
        return this;
    }

    public LastSizeChangeResponseProjection timestamp() {
        return timestamp(null);
    }

    public LastSizeChangeResponseProjection timestamp(String alias) {
        fields.add(new GraphQLResponseField("timestamp").alias(alias));
        return this;
    }

    public LastSizeChangeResponseProjection size() {
        return size(null);
    }

    public LastSizeChangeResponseProjection size(String alias) {
        fields.add(new GraphQLResponseField("size").alias(alias));
        return this;
    }

    public LastSizeChangeResponseProjection sizeDelta() {
        return sizeDelta(null);
    }

    /**
     * A non-null alias renames sizeDelta in the response; the no-argument form passes null.
     */
    public LastSizeChangeResponseProjection sizeDelta(String alias) {
        fields.add(new GraphQLResponseField("sizeDelta").alias(alias));
        return this;
    }

    public LastSizeChangeResponseProjection typename() {
        return typename(null);
    }

    public LastSizeChangeResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
