/*
 * Builds a GraphQL selection of two scalar fields, value and measurementTimestamp, plus
 * __typename. Each method appends one field to the inherited fields collection and returns this
 * for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class TableObjectsDeletedResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public TableObjectsDeletedResponseProjection all$() {
        return all$(3);
    }

    public TableObjectsDeletedResponseProjection all$(int projectionDepth) {
        // Adds value, measurementTimestamp and __typename in that order; none of these takes a
        // nested selection.
        value();
        measurementTimestamp();
        typename();
        return this;
    }

    public TableObjectsDeletedResponseProjection value() {
        return value(null);
    }

    public TableObjectsDeletedResponseProjection value(String alias) {
        // Requests value, under the given alias when one is passed; the no-argument form delegates
        // with null.
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public TableObjectsDeletedResponseProjection measurementTimestamp() {
        return measurementTimestamp(null);
    }

    public TableObjectsDeletedResponseProjection measurementTimestamp(String alias) {
        fields.add(new GraphQLResponseField("measurementTimestamp").alias(alias));
        return this;
    }

    public TableObjectsDeletedResponseProjection typename() {
        return typename(null);
    }

    public TableObjectsDeletedResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }

}
