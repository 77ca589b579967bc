/*
 * Pairs a field string and a metric string with a single FieldValueCorrelation and a nullable
 * Boolean flag, readable and writable through accessors or a fluent Builder. Values move from the
 * Builder's private copies into the four-argument constructor only when build() is called.
 * toString joins the non-null ones into a brace-wrapped, comma-separated list.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MetricAnomalyCorrelationV2 implements Serializable {

    private static final long serialVersionUID = 1L;

    private String field;
    private String metric;
    private FieldValueCorrelation data;
    /**
     * Declared as the Boolean wrapper rather than boolean, so it has three states: true, false,
     * and null for not set. Only the null state is omitted from toString.
     */
    private Boolean hasStrongCorrelations;

    public MetricAnomalyCorrelationV2() {
    }

    public MetricAnomalyCorrelationV2(String field, String metric, FieldValueCorrelation data, Boolean hasStrongCorrelations) {
        this.field = field;
        this.metric = metric;
        this.data = data;
        this.hasStrongCorrelations = hasStrongCorrelations;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public FieldValueCorrelation getData() {
        return data;
    }

    public void setData(FieldValueCorrelation data) {
        this.data = data;
    }

    /**
     * May return null, and unboxing that result straight into a boolean throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getHasStrongCorrelations() {
        return hasStrongCorrelations;
    }

    public void setHasStrongCorrelations(Boolean hasStrongCorrelations) {
        this.hasStrongCorrelations = hasStrongCorrelations;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (field != null) {
            joiner.add("field: " + GraphQLRequestSerializer.getEntry(field));
        }
        if (metric != null) {
            joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
        }
        if (data != null) {
            joiner.add("data: " + GraphQLRequestSerializer.getEntry(data));
        }
        // Example: field set and hasStrongCorrelations false with the rest null gives "{ field:
        // <entry>, hasStrongCorrelations: <entry> }", because false is non-null and kept.
        if (hasStrongCorrelations != null) {
            joiner.add("hasStrongCorrelations: " + GraphQLRequestSerializer.getEntry(hasStrongCorrelations));
        }
        return joiner.toString();
    }

    public static MetricAnomalyCorrelationV2.Builder builder() {
        return new MetricAnomalyCorrelationV2.Builder();
    }

    /**
     * Each setter call overwrites the earlier value for that field, so the last call before
     * build() wins. One Builder can call build() repeatedly, each time making a new object from
     * the same values.
     */
    public static class Builder {

        private String field;
        private String metric;
        private FieldValueCorrelation data;
        private Boolean hasStrongCorrelations;

        public Builder() {
        }

        public Builder setField(String field) {
            this.field = field;
            return this;
        }

        public Builder setMetric(String metric) {
            this.metric = metric;
            return this;
        }

        public Builder setData(FieldValueCorrelation data) {
            this.data = data;
            return this;
        }

        public Builder setHasStrongCorrelations(Boolean hasStrongCorrelations) {
            this.hasStrongCorrelations = hasStrongCorrelations;
            return this;
        }

        public MetricAnomalyCorrelationV2 build() {
            return new MetricAnomalyCorrelationV2(field, metric, data, hasStrongCorrelations);
        }

    }
}
