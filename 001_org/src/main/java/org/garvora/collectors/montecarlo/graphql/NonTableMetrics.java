/*
 * Holds a list of metric readings together with a flag named isPartialDateRange. It offers
 * setters, an all-arguments constructor and a chaining Builder. toString prints only the non-null
 * fields, rendering each through GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class NonTableMetrics implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<NonTableMetric> metrics;
    /**
     * This is a boxed Boolean rather than a boolean, so null stands for absent and is left out of
     * toString instead of printing false.
     */
    private Boolean isPartialDateRange;

    public NonTableMetrics() {

    }

    /**
     * Both references are stored as given. The list is not copied, so later edits to the caller's
     * list appear here.
     */
    public NonTableMetrics(List<NonTableMetric> metrics, Boolean isPartialDateRange) {
        this.metrics = metrics;
        this.isPartialDateRange = isPartialDateRange;
    }

    public List<NonTableMetric> getMetrics() {
        return metrics;
    }

    public void setMetrics(List<NonTableMetric> metrics) {
        this.metrics = metrics;
    }

    public Boolean getIsPartialDateRange() {
        return isPartialDateRange;
    }

    public void setIsPartialDateRange(Boolean isPartialDateRange) {
        this.isPartialDateRange = isPartialDateRange;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // When both fields are null, only the joiner's affixes remain, giving "{  }".
        if (metrics!=null) {
            joiner.add("metrics: " + GraphQLRequestSerializer.getEntry(metrics));
        }
        
        if (isPartialDateRange!=null) {
            joiner.add("isPartialDateRange: " + GraphQLRequestSerializer.getEntry(isPartialDateRange));
        }
        
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<NonTableMetric> metrics;
        private Boolean isPartialDateRange;

        public Builder setMetrics(List<NonTableMetric> metrics) {
            this.metrics = metrics;
            return this;
        }

        public Builder setIsPartialDateRange(Boolean isPartialDateRange) {
            this.isPartialDateRange = isPartialDateRange;
            return this;
        }

        /**
         * Fields left unset stay null, so calling build() with no setters yields an object whose
         * toString is "{  }".
         */
        public NonTableMetrics build() {
            return new NonTableMetrics(metrics, isPartialDateRange);
        }
    }
}
