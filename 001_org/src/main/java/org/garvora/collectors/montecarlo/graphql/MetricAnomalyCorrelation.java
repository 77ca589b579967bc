/*
 * Carries one field string, one metric string and a list of FieldValueCorrelation entries,
 * settable through the constructor, setters or a chained Builder. build() passes the builder's
 * three values to the full constructor in field, metric, correlations order, and toString renders
 * whichever of them are non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class MetricAnomalyCorrelation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String field;
    private String metric;
    /**
     * The list is stored by reference in the constructor, the setter and the Builder, so later
     * changes a caller makes to the same list show through getCorrelations and toString.
     */
    private List<FieldValueCorrelation> correlations;

    public MetricAnomalyCorrelation() {
    }

    public MetricAnomalyCorrelation(String field, String metric, List<FieldValueCorrelation> correlations) {
        this.field = field;
        this.metric = metric;
        this.correlations = correlations;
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

    public List<FieldValueCorrelation> getCorrelations() {
        return correlations;
    }

    public void setCorrelations(List<FieldValueCorrelation> correlations) {
        this.correlations = correlations;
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
        // The whole list goes to getEntry as one value; an empty list is not null and still
        // produces a correlations entry, while a null list leaves it out.
        if (correlations != null) {
            joiner.add("correlations: " + GraphQLRequestSerializer.getEntry(correlations));
        }
        return joiner.toString();
    }

    public static MetricAnomalyCorrelation.Builder builder() {
        return new MetricAnomalyCorrelation.Builder();
    }

    public static class Builder {

        private String field;
        private String metric;
        private List<FieldValueCorrelation> correlations;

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

        public Builder setCorrelations(List<FieldValueCorrelation> correlations) {
            this.correlations = correlations;
            return this;
        }

        /**
         * Builder values left unset stay null and reach the constructor as null.
         */
        public MetricAnomalyCorrelation build() {
            return new MetricAnomalyCorrelation(field, metric, correlations);
        }

    }
}
