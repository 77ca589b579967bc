/*
 * Holds a list of NumericAnomalyCorrelation entries as a mutable Serializable result type that
 * implements RcaData. It has a builder and a toString that renders the list only when it is set.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class NumericCorrelationRcaResult implements Serializable, RcaData{
    private static final long serialVersionUID = 1L;

    private List<NumericAnomalyCorrelation> numericAnomalies;

    public NumericCorrelationRcaResult() {
    }

    /**
     * Stores the list reference as given, without copying, so later changes to the caller's list
     * show through here.
     */
    public NumericCorrelationRcaResult(List<NumericAnomalyCorrelation> numericAnomalies) {
        this.numericAnomalies = numericAnomalies;
    }

    public List<NumericAnomalyCorrelation> getNumericAnomalies() {
        return numericAnomalies;
    }

    public void setNumericAnomalies(List<NumericAnomalyCorrelation> numericAnomalies) {
        this.numericAnomalies = numericAnomalies;
    }


    @Override
    public String toString() {
        // When numericAnomalies is null the joiner has no entries and returns only the prefix and
        // suffix, "{  }". Otherwise the list is rendered through
        // GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (numericAnomalies != null) {
            joiner.add("numericAnomalies: " + GraphQLRequestSerializer.getEntry(numericAnomalies));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private List<NumericAnomalyCorrelation> numericAnomalies;

        public Builder setNumericAnomalies(List<NumericAnomalyCorrelation> numericAnomalies) {
            this.numericAnomalies = numericAnomalies;
            return this;
        }

        /**
         * Delegates to the all-args constructor, so the built object shares the list reference the
         * builder holds.
         */
        public NumericCorrelationRcaResult build() {
            return new NumericCorrelationRcaResult(numericAnomalies);
        }

    }
}
