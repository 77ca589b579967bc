/*
 * Holds one root-cause result as a mutable, Serializable value: four String fields naming a metric
 * and an explanatory field with its value, six nullable Double measures, and a String correlation.
 * Instances come from the no-arg constructor plus setters, from the eleven-argument constructor,
 * or from the nested Builder, whose build() feeds that same constructor. toString renders only the
 * non-null fields in a brace-wrapped, comma-separated form through the GraphQL request serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Root cause result.
 * 
 */
public class FHNumericResult implements Serializable {

    /**
     * Fixed serial version; changing it makes previously serialized instances fail to deserialize
     * against this class, so keep it when fields are added or removed unless that break is wanted.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null and stays null until set; null means the value is absent, and such a
     * field is left out of toString.
     */
    private java.lang.String metricName;
    private java.lang.String metricFieldName;
    private java.lang.String explanatoryFieldName;
    private java.lang.String explanatoryFieldValue;
    /**
     * Boxed Double rather than double so that a missing number can be null; unboxing a getter
     * result into a primitive double throws NullPointerException when the value was never set.
     */
    private java.lang.Double normalRowRatio;
    private java.lang.Double anomalousRowRatio;
    private java.lang.Double normalMetricValue;
    private java.lang.Double anomalousMetricValue;
    private java.lang.Double explainability1;
    private java.lang.Double explainability2;
    private java.lang.String correlation;

    /**
     * Leaves all eleven fields null for filling through the setters.
     */
    public FHNumericResult() {
    }

    /**
     * Takes the values in declaration order: four Strings, then six Doubles, then a String.
     * Neighbours share a type, so swapping two arguments such as normalRowRatio and
     * anomalousRowRatio still compiles and silently stores them in the wrong fields. The Builder
     * avoids this by naming each value.
     */
    public FHNumericResult(java.lang.String metricName, java.lang.String metricFieldName, java.lang.String explanatoryFieldName, java.lang.String explanatoryFieldValue, java.lang.Double normalRowRatio, java.lang.Double anomalousRowRatio, java.lang.Double normalMetricValue, java.lang.Double anomalousMetricValue, java.lang.Double explainability1, java.lang.Double explainability2, java.lang.String correlation) {
        this.metricName = metricName;
        this.metricFieldName = metricFieldName;
        this.explanatoryFieldName = explanatoryFieldName;
        this.explanatoryFieldValue = explanatoryFieldValue;
        this.normalRowRatio = normalRowRatio;
        this.anomalousRowRatio = anomalousRowRatio;
        this.normalMetricValue = normalMetricValue;
        this.anomalousMetricValue = anomalousMetricValue;
        this.explainability1 = explainability1;
        this.explainability2 = explainability2;
        this.correlation = correlation;
    }

    /**
     * Plain accessors follow for each field: getters return the stored reference as is, including
     * null, and setters overwrite it without any check, so any value, null included, is accepted.
     */
    public java.lang.String getMetricName() {
        return metricName;
    }

    public void setMetricName(java.lang.String metricName) {
        this.metricName = metricName;
    }

    public java.lang.String getMetricFieldName() {
        return metricFieldName;
    }

    public void setMetricFieldName(java.lang.String metricFieldName) {
        this.metricFieldName = metricFieldName;
    }

    public java.lang.String getExplanatoryFieldName() {
        return explanatoryFieldName;
    }

    public void setExplanatoryFieldName(java.lang.String explanatoryFieldName) {
        this.explanatoryFieldName = explanatoryFieldName;
    }

    public java.lang.String getExplanatoryFieldValue() {
        return explanatoryFieldValue;
    }

    public void setExplanatoryFieldValue(java.lang.String explanatoryFieldValue) {
        this.explanatoryFieldValue = explanatoryFieldValue;
    }

    public java.lang.Double getNormalRowRatio() {
        return normalRowRatio;
    }

    public void setNormalRowRatio(java.lang.Double normalRowRatio) {
        this.normalRowRatio = normalRowRatio;
    }

    public java.lang.Double getAnomalousRowRatio() {
        return anomalousRowRatio;
    }

    public void setAnomalousRowRatio(java.lang.Double anomalousRowRatio) {
        this.anomalousRowRatio = anomalousRowRatio;
    }

    public java.lang.Double getNormalMetricValue() {
        return normalMetricValue;
    }

    public void setNormalMetricValue(java.lang.Double normalMetricValue) {
        this.normalMetricValue = normalMetricValue;
    }

    public java.lang.Double getAnomalousMetricValue() {
        return anomalousMetricValue;
    }

    public void setAnomalousMetricValue(java.lang.Double anomalousMetricValue) {
        this.anomalousMetricValue = anomalousMetricValue;
    }

    public java.lang.Double getExplainability1() {
        return explainability1;
    }

    public void setExplainability1(java.lang.Double explainability1) {
        this.explainability1 = explainability1;
    }

    public java.lang.Double getExplainability2() {
        return explainability2;
    }

    public void setExplainability2(java.lang.Double explainability2) {
        this.explainability2 = explainability2;
    }

    public java.lang.String getCorrelation() {
        return correlation;
    }

    public void setCorrelation(java.lang.String correlation) {
        this.correlation = correlation;
    }

    /**
     * With only metricName and normalRowRatio set, this yields a string like { metricName: ...,
     * normalRowRatio: ... }. Each non-null field adds one name: value entry in declaration order,
     * with the value formatted by GraphQLRequestSerializer.getEntry.
     */
    @Override
    public java.lang.String toString() {
        // With every field null no entry is added, and StringJoiner returns just the prefix and
        // suffix, giving "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each null check keeps an absent field out of the output entirely rather than printing it
        // as null.
        if(metricName != null) {
            joiner.add("metricName: " + GraphQLRequestSerializer.getEntry(metricName));
        }
        if(metricFieldName != null) {
            joiner.add("metricFieldName: " + GraphQLRequestSerializer.getEntry(metricFieldName));
        }
        if(explanatoryFieldName != null) {
            joiner.add("explanatoryFieldName: " + GraphQLRequestSerializer.getEntry(explanatoryFieldName));
        }
        if(explanatoryFieldValue != null) {
            joiner.add("explanatoryFieldValue: " + GraphQLRequestSerializer.getEntry(explanatoryFieldValue));
        }
        if(normalRowRatio != null) {
            joiner.add("normalRowRatio: " + GraphQLRequestSerializer.getEntry(normalRowRatio));
        }
        if(anomalousRowRatio != null) {
            joiner.add("anomalousRowRatio: " + GraphQLRequestSerializer.getEntry(anomalousRowRatio));
        }
        if(normalMetricValue != null) {
            joiner.add("normalMetricValue: " + GraphQLRequestSerializer.getEntry(normalMetricValue));
        }
        if(anomalousMetricValue != null) {
            joiner.add("anomalousMetricValue: " + GraphQLRequestSerializer.getEntry(anomalousMetricValue));
        }
        if(explainability1 != null) {
            joiner.add("explainability1: " + GraphQLRequestSerializer.getEntry(explainability1));
        }
        if(explainability2 != null) {
            joiner.add("explainability2: " + GraphQLRequestSerializer.getEntry(explainability2));
        }
        if(correlation != null) {
            joiner.add("correlation: " + GraphQLRequestSerializer.getEntry(correlation));
        }
        return joiner.toString();
    }

    /**
     * Returns a new, empty Builder on each call; nothing is shared between builders.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors the eleven fields of FHNumericResult. Each setter stores one value and returns the
     * same Builder so calls chain, and a value set twice keeps the last one.
     */
    public static class Builder {
        private java.lang.String metricName;
        private java.lang.String metricFieldName;
        private java.lang.String explanatoryFieldName;
        private java.lang.String explanatoryFieldValue;
        private java.lang.Double normalRowRatio;
        private java.lang.Double anomalousRowRatio;
        private java.lang.Double normalMetricValue;
        private java.lang.Double anomalousMetricValue;
        private java.lang.Double explainability1;
        private java.lang.Double explainability2;
        private java.lang.String correlation;

        public Builder() {
        }

        /**
         * Unset builder fields stay null, so a result built after setting only metricName has the
         * other ten fields null.
         */
        public Builder setMetricName(java.lang.String metricName){
            this.metricName = metricName;
            return this;
        }

        public Builder setMetricFieldName(java.lang.String metricFieldName){
            this.metricFieldName = metricFieldName;
            return this;
        }

        public Builder setExplanatoryFieldName(java.lang.String explanatoryFieldName){
            this.explanatoryFieldName = explanatoryFieldName;
            return this;
        }

        public Builder setExplanatoryFieldValue(java.lang.String explanatoryFieldValue){
            this.explanatoryFieldValue = explanatoryFieldValue;
            return this;
        }

        public Builder setNormalRowRatio(java.lang.Double normalRowRatio){
            this.normalRowRatio = normalRowRatio;
            return this;
        }

        public Builder setAnomalousRowRatio(java.lang.Double anomalousRowRatio){
            this.anomalousRowRatio = anomalousRowRatio;
            return this;
        }

        public Builder setNormalMetricValue(java.lang.Double normalMetricValue){
            this.normalMetricValue = normalMetricValue;
            return this;
        }

        public Builder setAnomalousMetricValue(java.lang.Double anomalousMetricValue){
            this.anomalousMetricValue = anomalousMetricValue;
            return this;
        }

        public Builder setExplainability1(java.lang.Double explainability1){
            this.explainability1 = explainability1;
            return this;
        }

        public Builder setExplainability2(java.lang.Double explainability2){
            this.explainability2 = explainability2;
            return this;
        }

        public Builder setCorrelation(java.lang.String correlation){
            this.correlation = correlation;
            return this;
        }

        /**
         * Creates a fresh FHNumericResult from the current builder values on every call. The
         * builder stays usable, so later setter calls followed by another build() give a second,
         * independent result while the first keeps its values.
         */
        public FHNumericResult build() {
            return new FHNumericResult(metricName, metricFieldName, explanatoryFieldName, explanatoryFieldValue, normalRowRatio, anomalousRowRatio, normalMetricValue, anomalousMetricValue, explainability1, explainability2, correlation);
        }

    }
}
