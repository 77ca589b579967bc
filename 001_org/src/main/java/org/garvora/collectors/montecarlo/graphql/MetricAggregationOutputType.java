/*
 * Holds a metric string and an aggregation string as a serializable pair. It can be filled by the
 * two-argument constructor, by setters, or by the fluent Builder, whose build() passes both values
 * straight to that constructor in metric, aggregation order.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MetricAggregationOutputType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String metric;
    private String aggregation;

    public MetricAggregationOutputType() {
    }

    public MetricAggregationOutputType(String metric, String aggregation) {
        this.metric = metric;
        this.aggregation = aggregation;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public String getAggregation() {
        return aggregation;
    }

    public void setAggregation(String aggregation) {
        this.aggregation = aggregation;
    }

    /**
     * Each non-null field becomes a "name: value" entry, in declaration order, with the value
     * formatted by GraphQLRequestSerializer.getEntry; a null field is left out. Example: metric
     * set and aggregation null gives "{ metric: <entry> }", and both null give "{  }".
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (metric != null) {
            joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
        }
        if (aggregation != null) {
            joiner.add("aggregation: " + GraphQLRequestSerializer.getEntry(aggregation));
        }
        return joiner.toString();
    }

    public static MetricAggregationOutputType.Builder builder() {
        return new MetricAggregationOutputType.Builder();
    }

    /**
     * Setters return this so calls chain, and nothing is validated, so build() can return an
     * object whose fields are both null.
     */
    public static class Builder {

        private String metric;
        private String aggregation;

        public Builder() {
        }

        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        public Builder setAggregation(String aggregation) {
            this.aggregation = aggregation;
            return this;
        }

        public MetricAggregationOutputType build() {
            return new MetricAggregationOutputType(metric, aggregation);
        }

    }
}
