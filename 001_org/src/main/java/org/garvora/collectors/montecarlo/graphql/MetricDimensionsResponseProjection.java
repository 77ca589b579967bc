/*
 * Builds the field selection for a MetricDimensions response. Each method appends a field to the
 * inherited fields list and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

/**
* GraphQL model: MetricDimensions
*/
public class MetricDimensionsResponseProjection extends GraphQLResponseProjection {

    private final java.util.Map<String, Integer> projectionDepthOnFields = new java.util.HashMap<>();

    public MetricDimensionsResponseProjection all$() {
        return all$(3);
    }

    /**
     * MetricDimensions has only scalar fields here, so all$ does no depth check. It appends rank,
     * label, sequenceNumber and __typename in that order every time it is called.
     */
    public MetricDimensionsResponseProjection all$(int maxDepth) {
        rank();
        label();
        sequenceNumber();
        typename();
        return this;
    }

    /**
     * Each no-alias method hands null as the alias to its overload.
     */
    public MetricDimensionsResponseProjection rank() {
        return rank(null);
    }

    public MetricDimensionsResponseProjection rank(String alias) {
        fields.add(new GraphQLResponseField("rank").alias(alias));
        return this;
    }

    public MetricDimensionsResponseProjection label() {
        return label(null);
    }

    public MetricDimensionsResponseProjection label(String alias) {
        fields.add(new GraphQLResponseField("label").alias(alias));
        return this;
    }

    public MetricDimensionsResponseProjection sequenceNumber() {
        return sequenceNumber(null);
    }

    public MetricDimensionsResponseProjection sequenceNumber(String alias) {
        fields.add(new GraphQLResponseField("sequenceNumber").alias(alias));
        return this;
    }

    public MetricDimensionsResponseProjection typename() {
        return typename(null);
    }

    /**
     * __typename is the GraphQL meta-field that names the concrete type of the returned object.
     */
    public MetricDimensionsResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
