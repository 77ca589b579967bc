/*
 * Pairs a ThresholdModifierType with a numeric value as a serializable object. It can be filled
 * through the constructor, the setters, or the nested Builder, whose build() passes both values to
 * the two-argument constructor. toString renders them through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * A threshold modifier describes how to adjust a threshold's upper or lower bound.
 */
public class ThresholdModifier implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Specifies how to interpret 'value'.
     */
    @NotNull
    private ThresholdModifierType modifierType;
    /**
     * A primitive double, so it is never null and stays 0.0 when unset, both after the no-argument
     * constructor and from a Builder that never calls setValue.
     */
    private double value;

    public ThresholdModifier() {
    }

    public ThresholdModifier(ThresholdModifierType modifierType, double value) {
        this.modifierType = modifierType;
        this.value = value;
    }

    public ThresholdModifierType getModifierType() {
        return modifierType;
    }

    public void setModifierType(ThresholdModifierType modifierType) {
        this.modifierType = modifierType;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }


    @Override
    public String toString() {
        // value is always rendered, even when it is 0.0, while modifierType is added only when
        // non-null; an empty instance therefore prints the value entry alone.
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (modifierType != null) sj.add("modifierType: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(modifierType));
        sj.add("value: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(value));
        return sj.toString();
    }

    public static ThresholdModifier.Builder builder() {
        return new ThresholdModifier.Builder();
    }

    /**
     * Holds its own copies of both fields, and each build() returns a new instance.
     */
    public static class Builder {

        private ThresholdModifierType modifierType;
        private double value;

        public Builder setModifierType(ThresholdModifierType modifierType) {
            this.modifierType = modifierType;
            return this;
        }
        public Builder setValue(double value) {
            this.value = value;
            return this;
        }

        /**
         * modifierType is not checked, so if unset it stays null in the result.
         */
        public ThresholdModifier build() {
            return new ThresholdModifier(
                    modifierType,
                    value
            );
        }
    }

}
