/*
 * Carries an optional integer range with a lower and an upper bound. It is a Serializable bean
 * with getters, setters, a builder, and a toString that writes only the bounds that are set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class NumericRangeInput implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both bounds are boxed Integer, so either may be null, meaning unset. toString then leaves
     * that bound out.
     */
    private Integer lowerBoundValue;
    private Integer upperBoundValue;

    public NumericRangeInput() {
    }

    public NumericRangeInput(Integer lowerBoundValue, Integer upperBoundValue) {
        this.lowerBoundValue = lowerBoundValue;
        this.upperBoundValue = upperBoundValue;
    }

    public Integer getLowerBoundValue() {
        return lowerBoundValue;
    }

    public void setLowerBoundValue(Integer lowerBoundValue) {
        this.lowerBoundValue = lowerBoundValue;
    }

    public Integer getUpperBoundValue() {
        return upperBoundValue;
    }

    public void setUpperBoundValue(Integer upperBoundValue) {
        this.upperBoundValue = upperBoundValue;
    }


    @Override
    public String toString() {
        // Example: lower 5 and upper null gives a single lowerBoundValue entry between "{ " and "
        // }". With both bounds null the result is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (lowerBoundValue != null) {
            joiner.add("lowerBoundValue: " + GraphQLRequestSerializer.getEntry(lowerBoundValue));
        }
        if (upperBoundValue != null) {
            joiner.add("upperBoundValue: " + GraphQLRequestSerializer.getEntry(upperBoundValue));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Integer lowerBoundValue;
        private Integer upperBoundValue;

        public Builder setLowerBoundValue(Integer lowerBoundValue) {
            this.lowerBoundValue = lowerBoundValue;
            return this;
        }

        public Builder setUpperBoundValue(Integer upperBoundValue) {
            this.upperBoundValue = upperBoundValue;
            return this;
        }

        /**
         * Passes the bounds in constructor order, lower then upper. Both are Integer, so swapping
         * them would still compile.
         */
        public NumericRangeInput build() {
            return new NumericRangeInput(lowerBoundValue, upperBoundValue);
        }

    }
}
