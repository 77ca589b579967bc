/*
 * Holds one threshold as a serializable value: a type and a status, optional overall upper and
 * lower bounds, a reason, and upper/lower bounds for high, medium and low bands. Instances are
 * filled in one of three ways: through the all-arguments constructor, through the bean setters, or
 * through the nested Builder. The Builder gathers values and passes them positionally to that
 * constructor on build(). toString renders only the non-null fields, each through
 * GraphQLRequestSerializer.getEntry, in declaration order.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Threshold implements Serializable {

    /**
     * An explicit serialization version, so adding fields does not by itself change the stream id
     * used to match serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Checked only if a javax.validation validator is run on the object; the constructors, setters
     * and Builder all accept null.
     */
    @NotNull
    private ThresholdType type;
    /**
     * Bounds are boxed Doubles, so null means a bound is not set; toString omits null bounds.
     */
    private java.lang.Double upper;
    private java.lang.Double lower;
    /**
     * A free-text reason that is also optional and is skipped by toString when null.
     */
    private String reason;
    @NotNull
    private ThresholdStatus status;
    /**
     * The banded bounds come in upper/lower pairs, one pair for each level: High, Medium and Low.
     */
    private java.lang.Double upperHigh;
    private java.lang.Double lowerHigh;
    private java.lang.Double upperMedium;
    private java.lang.Double lowerMedium;
    private java.lang.Double upperLow;
    private java.lang.Double lowerLow;

    public Threshold() {
    }

    /**
     * Arguments are positional and eight of them are Double, so swapping two bounds still
     * compiles. The Builder passes them in exactly this order.
     */
    public Threshold(ThresholdType type, java.lang.Double upper, java.lang.Double lower, String reason, ThresholdStatus status, java.lang.Double upperHigh, java.lang.Double lowerHigh, java.lang.Double upperMedium, java.lang.Double lowerMedium, java.lang.Double upperLow, java.lang.Double lowerLow) {
        this.type = type;
        this.upper = upper;
        this.lower = lower;
        this.reason = reason;
        this.status = status;
        this.upperHigh = upperHigh;
        this.lowerHigh = lowerHigh;
        this.upperMedium = upperMedium;
        this.lowerMedium = lowerMedium;
        this.upperLow = upperLow;
        this.lowerLow = lowerLow;
    }

    /**
     * Getters return the stored reference unchanged; a null return means the field was never set
     * or was set to null.
     */
    public ThresholdType getType() {
        return type;
    }

    public void setType(ThresholdType type) {
        this.type = type;
    }

    public java.lang.Double getUpper() {
        return upper;
    }

    public void setUpper(java.lang.Double upper) {
        this.upper = upper;
    }

    public java.lang.Double getLower() {
        return lower;
    }

    public void setLower(java.lang.Double lower) {
        this.lower = lower;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ThresholdStatus getStatus() {
        return status;
    }

    public void setStatus(ThresholdStatus status) {
        this.status = status;
    }

    public java.lang.Double getUpperHigh() {
        return upperHigh;
    }

    public void setUpperHigh(java.lang.Double upperHigh) {
        this.upperHigh = upperHigh;
    }

    public java.lang.Double getLowerHigh() {
        return lowerHigh;
    }

    public void setLowerHigh(java.lang.Double lowerHigh) {
        this.lowerHigh = lowerHigh;
    }

    public java.lang.Double getUpperMedium() {
        return upperMedium;
    }

    public void setUpperMedium(java.lang.Double upperMedium) {
        this.upperMedium = upperMedium;
    }

    public java.lang.Double getLowerMedium() {
        return lowerMedium;
    }

    public void setLowerMedium(java.lang.Double lowerMedium) {
        this.lowerMedium = lowerMedium;
    }

    public java.lang.Double getUpperLow() {
        return upperLow;
    }

    public void setUpperLow(java.lang.Double upperLow) {
        this.upperLow = upperLow;
    }

    public java.lang.Double getLowerLow() {
        return lowerLow;
    }

    public void setLowerLow(java.lang.Double lowerLow) {
        this.lowerLow = lowerLow;
    }


    @Override
    public String toString() {
        // The prefix and suffix produce the form { a, b }. With every field null, the joiner holds
        // no entries and yields only prefix plus suffix, "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        // Each entry is the field name plus getEntry's rendering of the value, so
        // GraphQLRequestSerializer decides how enums and numbers are formatted. For example, with
        // only type and status set there are two entries, type first.
        if (type != null) sj.add("type: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(type));
        if (upper != null) sj.add("upper: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(upper));
        if (lower != null) sj.add("lower: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(lower));
        if (reason != null) sj.add("reason: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(reason));
        if (status != null) sj.add("status: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(status));
        if (upperHigh != null) sj.add("upperHigh: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(upperHigh));
        if (lowerHigh != null) sj.add("lowerHigh: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(lowerHigh));
        if (upperMedium != null) sj.add("upperMedium: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(upperMedium));
        if (lowerMedium != null) sj.add("lowerMedium: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(lowerMedium));
        if (upperLow != null) sj.add("upperLow: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(upperLow));
        if (lowerLow != null) sj.add("lowerLow: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(lowerLow));
        return sj.toString();
    }

    /**
     * Returns a fresh Builder whose fields all start null.
     */
    public static Threshold.Builder builder() {
        return new Threshold.Builder();
    }

    /**
     * A mutable accumulator for a Threshold that keeps no link to the instances it builds. One
     * Builder can therefore call build() repeatedly, and each call snapshots its current values
     * into a new Threshold.
     */
    public static class Builder {

        private ThresholdType type;
        private java.lang.Double upper;
        private java.lang.Double lower;
        private String reason;
        private ThresholdStatus status;
        private java.lang.Double upperHigh;
        private java.lang.Double lowerHigh;
        private java.lang.Double upperMedium;
        private java.lang.Double lowerMedium;
        private java.lang.Double upperLow;
        private java.lang.Double lowerLow;


        /**
         * Builder setters share the bean setters' names but return the Builder for chaining, e.g.
         * Threshold.builder().setType(t).setStatus(s).build().
         */
        public Builder setType(ThresholdType type) {
            this.type = type;
            return this;
        }
        public Builder setUpper(java.lang.Double upper) {
            this.upper = upper;
            return this;
        }
        public Builder setLower(java.lang.Double lower) {
            this.lower = lower;
            return this;
        }
        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }
        public Builder setStatus(ThresholdStatus status) {
            this.status = status;
            return this;
        }
        public Builder setUpperHigh(java.lang.Double upperHigh) {
            this.upperHigh = upperHigh;
            return this;
        }
        public Builder setLowerHigh(java.lang.Double lowerHigh) {
            this.lowerHigh = lowerHigh;
            return this;
        }
        public Builder setUpperMedium(java.lang.Double upperMedium) {
            this.upperMedium = upperMedium;
            return this;
        }
        public Builder setLowerMedium(java.lang.Double lowerMedium) {
            this.lowerMedium = lowerMedium;
            return this;
        }
        public Builder setUpperLow(java.lang.Double upperLow) {
            this.upperLow = upperLow;
            return this;
        }
        public Builder setLowerLow(java.lang.Double lowerLow) {
            this.lowerLow = lowerLow;
            return this;
        }

        /**
         * Performs no checks: unset fields, including type and status, become null in the result.
         */
        public Threshold build() {
            return new Threshold(
                    type,
                    upper,
                    lower,
                    reason,
                    status,
                    upperHigh,
                    lowerHigh,
                    upperMedium,
                    lowerMedium,
                    upperLow,
                    lowerLow
            );
        }
    }

}
