/*
 * Data holder for a correlation result that carries two lists of metric anomaly correlations, one
 * per model type, and is marked with RcaData. Instances are filled through setters, the
 * all-arguments constructor or the nested Builder. The lists are stored by reference, so later
 * changes to a passed-in list show through the getters. toString prints only the lists that are
 * non-null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.io.Serializable;

/**
* GraphQL model: MetricCorrelationResult
*/
public class MetricCorrelationResult implements Serializable, RcaData {

    private static final long serialVersionUID = 1L;
    /**
     * Both lists may stay null, since nothing here creates or copies them.
     */
    private java.util.List<MetricAnomalyCorrelation> metricAnomalies;
    private java.util.List<MetricAnomalyCorrelationV2> metricAnomaliesV2;


    public MetricCorrelationResult() {
    }

    public MetricCorrelationResult(java.util.List<MetricAnomalyCorrelation> metricAnomalies, java.util.List<MetricAnomalyCorrelationV2> metricAnomaliesV2) {
        this.metricAnomalies = metricAnomalies;
        this.metricAnomaliesV2 = metricAnomaliesV2;
    }


    public java.util.List<MetricAnomalyCorrelation> getMetricAnomalies() {
        return metricAnomalies;
    }

    public void setMetricAnomalies(java.util.List<MetricAnomalyCorrelation> metricAnomalies) {
        this.metricAnomalies = metricAnomalies;
    }

    public java.util.List<MetricAnomalyCorrelationV2> getMetricAnomaliesV2() {
        return metricAnomaliesV2;
    }

    public void setMetricAnomaliesV2(java.util.List<MetricAnomalyCorrelationV2> metricAnomaliesV2) {
        this.metricAnomaliesV2 = metricAnomaliesV2;
    }

    /**
     * Null fields are skipped. An object with both lists null prints as "{  }", which is just the
     * StringJoiner prefix and suffix with nothing between them.
     */
    @Override
    public String toString() {
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (metricAnomalies != null) {
            joiner.add("metricAnomalies: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(metricAnomalies));
        }

        if (metricAnomaliesV2 != null) {
            joiner.add("metricAnomaliesV2: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(metricAnomaliesV2));
        }

        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds its own two references, both null until set. build can be called more than once, and
     * each call makes a new result over the same lists.
     */
    public static class Builder {

        private java.util.List<MetricAnomalyCorrelation> metricAnomalies;
        private java.util.List<MetricAnomalyCorrelationV2> metricAnomaliesV2;


        public Builder setMetricAnomalies(java.util.List<MetricAnomalyCorrelation> metricAnomalies) {
            this.metricAnomalies = metricAnomalies;
            return this;
        }

        public Builder setMetricAnomaliesV2(java.util.List<MetricAnomalyCorrelationV2> metricAnomaliesV2) {
            this.metricAnomaliesV2 = metricAnomaliesV2;
            return this;
        }


        public MetricCorrelationResult build() {
            return new MetricCorrelationResult(metricAnomalies, metricAnomaliesV2);
        }

    }

}
