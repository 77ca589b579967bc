/*
 * Holds one explanation data point as a serializable value object with getters, setters and a
 * fluent Builder. Reference fields may be null, and toString skips them when they are. The
 * primitive executionTime and isBreach always carry a value. The Builder collects the same six
 * values and passes them to the all-arguments constructor in build.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ExplanationDataPointType implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String queryId;

    @NotNull
    private String timestamp;

    /**
     * Primitive, so it defaults to 0 when unset and always appears in toString.
     */
    private int executionTime;

    /**
     * Boxed Double, so null is possible and distinct from 0.0; toString omits it when null.
     */
    private Double baselineMetric;

    private Double pctIncreaseOverBaselineUpperThreshold;

    private boolean isBreach;

    public ExplanationDataPointType() {}

    public ExplanationDataPointType(String queryId, String timestamp, int executionTime, Double baselineMetric, Double pctIncreaseOverBaselineUpperThreshold, boolean isBreach) {
        this.queryId = queryId;
        this.timestamp = timestamp;
        this.executionTime = executionTime;
        this.baselineMetric = baselineMetric;
        this.pctIncreaseOverBaselineUpperThreshold = pctIncreaseOverBaselineUpperThreshold;
        this.isBreach = isBreach;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getExecutionTime() {
        return executionTime;
    }

    public void setExecutionTime(int executionTime) {
        this.executionTime = executionTime;
    }

    public Double getBaselineMetric() {
        return baselineMetric;
    }

    public void setBaselineMetric(Double baselineMetric) {
        this.baselineMetric = baselineMetric;
    }

    public Double getPctIncreaseOverBaselineUpperThreshold() {
        return pctIncreaseOverBaselineUpperThreshold;
    }

    public void setPctIncreaseOverBaselineUpperThreshold(
            Double pctIncreaseOverBaselineUpperThreshold) {
        this.pctIncreaseOverBaselineUpperThreshold = pctIncreaseOverBaselineUpperThreshold;
    }

    public boolean getIsBreach() {
        return isBreach;
    }

    public void setIsBreach(boolean isBreach) {
        this.isBreach = isBreach;
    }

    /**
     * Joins entries with ", " inside "{ " and " }", formatting each value with
     * GraphQLRequestSerializer.getEntry. Example: an object built with only queryId set yields
     * three entries: queryId, executionTime with 0 and isBreach with false. The null timestamp and
     * both null Double fields are dropped.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (queryId != null) {
            joiner.add("queryId: " + GraphQLRequestSerializer.getEntry(queryId));
        }
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        joiner.add("executionTime: " + GraphQLRequestSerializer.getEntry(executionTime));
        if (baselineMetric != null) {
            joiner.add("baselineMetric: " + GraphQLRequestSerializer.getEntry(baselineMetric));
        }
        if (pctIncreaseOverBaselineUpperThreshold != null) {
            joiner.add("pctIncreaseOverBaselineUpperThreshold: " + GraphQLRequestSerializer.getEntry(pctIncreaseOverBaselineUpperThreshold));
        }
        joiner.add("isBreach: " + GraphQLRequestSerializer.getEntry(isBreach));
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder with every field unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each build creates a new instance from the Builder's current values, so one Builder can
     * produce several objects. Primitives left unset stay 0 and false.
     */
    public static class Builder {

        private String queryId;

        private String timestamp;

        private int executionTime;

        private Double baselineMetric;

        private Double pctIncreaseOverBaselineUpperThreshold;

        private boolean isBreach;


        public Builder setQueryId(String queryId) {
            this.queryId = queryId;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setExecutionTime(int executionTime) {
            this.executionTime = executionTime;
            return this;
        }

        public Builder setBaselineMetric(Double baselineMetric) {
            this.baselineMetric = baselineMetric;
            return this;
        }

        public Builder setPctIncreaseOverBaselineUpperThreshold(
                Double pctIncreaseOverBaselineUpperThreshold) {
            this.pctIncreaseOverBaselineUpperThreshold = pctIncreaseOverBaselineUpperThreshold;
            return this;
        }

        public Builder setIsBreach(boolean isBreach) {
            this.isBreach = isBreach;
            return this;
        }

        /**
         * Passes the values in constructor parameter order; unset fields arrive as null, 0 or
         * false.
         */
        public ExplanationDataPointType build() {
            return new ExplanationDataPointType(queryId, timestamp, executionTime, baselineMetric, pctIncreaseOverBaselineUpperThreshold, isBreach);
        }

    }

}
