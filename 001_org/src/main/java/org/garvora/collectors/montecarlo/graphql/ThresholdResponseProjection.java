/*
 * Selects fields of a threshold result for a GraphQL operation. Every field has a no-argument
 * method that delegates with a null alias, and an alias method that appends one
 * GraphQLResponseField to the inherited fields collection. All methods return this so selections
 * chain, and all$ selects every field at once.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ThresholdResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ThresholdResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds the eleven Threshold fields in declaration order, then __typename. The depth argument
     * is ignored because all of these fields are scalars, so all$() and all$(1) select the same
     * fields.
     */
    public ThresholdResponseProjection all$(int maxProjectionDepth) {
        type();
        upper();
        lower();
        reason();
        status();
        upperHigh();
        lowerHigh();
        upperMedium();
        lowerMedium();
        upperLow();
        lowerLow();
        typename();
        return this;
    }

    /**
     * Example: new ThresholdResponseProjection().type().upper("max") selects type, plus upper
     * returned under the alias max.
     */
    public ThresholdResponseProjection type() {
        return type(null);
    }

    /**
     * Passing null as the alias, as the no-argument form does, leaves the field under its own
     * name.
     */
    public ThresholdResponseProjection type(String alias) {
        fields.add(new GraphQLResponseField("type").alias(alias));
        return this;
    }

    public ThresholdResponseProjection upper() {
        return upper(null);
    }

    public ThresholdResponseProjection upper(String alias) {
        fields.add(new GraphQLResponseField("upper").alias(alias));
        return this;
    }

    public ThresholdResponseProjection lower() {
        return lower(null);
    }

    public ThresholdResponseProjection lower(String alias) {
        fields.add(new GraphQLResponseField("lower").alias(alias));
        return this;
    }

    /**
     * reason, like every other field here, is a scalar and takes no sub-projection.
     */
    public ThresholdResponseProjection reason() {
        return reason(null);
    }

    public ThresholdResponseProjection reason(String alias) {
        fields.add(new GraphQLResponseField("reason").alias(alias));
        return this;
    }

    public ThresholdResponseProjection status() {
        return status(null);
    }

    public ThresholdResponseProjection status(String alias) {
        fields.add(new GraphQLResponseField("status").alias(alias));
        return this;
    }

    /**
     * The banded selectors from here through lowerLow follow the same pattern; fields that are not
     * selected are not requested.
     */
    public ThresholdResponseProjection upperHigh() {
        return upperHigh(null);
    }

    public ThresholdResponseProjection upperHigh(String alias) {
        fields.add(new GraphQLResponseField("upperHigh").alias(alias));
        return this;
    }

    public ThresholdResponseProjection lowerHigh() {
        return lowerHigh(null);
    }

    public ThresholdResponseProjection lowerHigh(String alias) {
        fields.add(new GraphQLResponseField("lowerHigh").alias(alias));
        return this;
    }

    public ThresholdResponseProjection upperMedium() {
        return upperMedium(null);
    }

    public ThresholdResponseProjection upperMedium(String alias) {
        fields.add(new GraphQLResponseField("upperMedium").alias(alias));
        return this;
    }

    public ThresholdResponseProjection lowerMedium() {
        return lowerMedium(null);
    }

    public ThresholdResponseProjection lowerMedium(String alias) {
        fields.add(new GraphQLResponseField("lowerMedium").alias(alias));
        return this;
    }

    public ThresholdResponseProjection upperLow() {
        return upperLow(null);
    }

    public ThresholdResponseProjection upperLow(String alias) {
        fields.add(new GraphQLResponseField("upperLow").alias(alias));
        return this;
    }

    public ThresholdResponseProjection lowerLow() {
        return lowerLow(null);
    }

    public ThresholdResponseProjection lowerLow(String alias) {
        fields.add(new GraphQLResponseField("lowerLow").alias(alias));
        return this;
    }

    /**
     * Requests __typename, the GraphQL meta field that names the concrete object type of the
     * result.
     */
    public ThresholdResponseProjection typename() {
        return typename(null);
    }

    public ThresholdResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
