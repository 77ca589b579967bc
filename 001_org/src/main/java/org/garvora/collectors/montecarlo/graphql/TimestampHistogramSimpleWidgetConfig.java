/*
 * Serializable value with one field, a list of AggregateMetricParams. It offers a no-argument and
 * an all-fields constructor, a getter and setter, a builder, and a toString that skips null
 * fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class TimestampHistogramSimpleWidgetConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; no default list is created, so callers must handle a null result from the
     * getter.
     */
    private List<AggregateMetricParams> additionalAggregateMetrics;

    public TimestampHistogramSimpleWidgetConfig() {
    }

    /**
     * Keeps the given list reference, not a copy.
     */
    public TimestampHistogramSimpleWidgetConfig(List<AggregateMetricParams> additionalAggregateMetrics) {
        this.additionalAggregateMetrics = additionalAggregateMetrics;
    }

    public List<AggregateMetricParams> getAdditionalAggregateMetrics() {
        return additionalAggregateMetrics;
    }

    public void setAdditionalAggregateMetrics(List<AggregateMetricParams> additionalAggregateMetrics) {
        this.additionalAggregateMetrics = additionalAggregateMetrics;
    }

    @Override
    public String toString() {
        // With a null list the joiner has no entries and returns "{  }"; otherwise it holds one
        // entry formatted by GraphQLRequestSerializer.getEntry.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (additionalAggregateMetrics != null) {
            joiner.add("additionalAggregateMetrics: " + GraphQLRequestSerializer.getEntry(additionalAggregateMetrics));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<AggregateMetricParams> additionalAggregateMetrics;

        /**
         * Returns the builder for chaining; the last value set wins, and build() uses it.
         */
        public Builder setAdditionalAggregateMetrics(List<AggregateMetricParams> additionalAggregateMetrics) {
            this.additionalAggregateMetrics = additionalAggregateMetrics;
            return this;
        }

        public TimestampHistogramSimpleWidgetConfig build() {
            return new TimestampHistogramSimpleWidgetConfig(additionalAggregateMetrics);
        }
    }
}
