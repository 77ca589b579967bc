/*
 * Selects fields of a threshold modifier result. Each method appends one named field, optionally
 * aliased, to the inherited fields collection and returns this for chaining.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseField;
import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResponseProjection;

import java.util.HashMap;
import java.util.Map;

public class ThresholdModifierResponseProjection extends GraphQLResponseProjection {

    private final Map<String, Integer> projectionDepthOnFields = new HashMap<>();

    public ThresholdModifierResponseProjection all$() {
        return all$(3);
    }

    /**
     * Adds modifierType, value and __typename in that order. maxProjectionDepth has no effect here
     * because none of these fields takes a nested projection, so all$() and all$(n) select the
     * same fields.
     */
    public ThresholdModifierResponseProjection all$(int maxProjectionDepth) {
        modifierType();
        value();
        typename();
        return this;
    }

    public ThresholdModifierResponseProjection modifierType() {
        return modifierType(null);
    }

    public ThresholdModifierResponseProjection modifierType(String alias) {
        fields.add(new GraphQLResponseField("modifierType").alias(alias));
        return this;
    }

    public ThresholdModifierResponseProjection value() {
        return value(null);
    }

    /**
     * A non-null alias makes the response carry this field under the alias name instead of its own
     * name.
     */
    public ThresholdModifierResponseProjection value(String alias) {
        fields.add(new GraphQLResponseField("value").alias(alias));
        return this;
    }

    public ThresholdModifierResponseProjection typename() {
        return typename(null);
    }

    public ThresholdModifierResponseProjection typename(String alias) {
        fields.add(new GraphQLResponseField("__typename").alias(alias));
        return this;
    }
}
