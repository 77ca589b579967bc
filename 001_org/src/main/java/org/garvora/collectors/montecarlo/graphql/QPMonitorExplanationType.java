/*
 * Holds a list of ExplanationDataPointType and a list of QueryLogResultType as a serializable data
 * object. Both lists carry @NotNull, which a javax.validation validator checks only when one is
 * run. Assignment through the constructors, setters or Builder accepts null. toString prints only
 * the lists that are set, each rendered by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QPMonitorExplanationType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null is caught only by validation, not at assignment.
     */
    @NotNull
    private List<ExplanationDataPointType> dataPoints;
    @NotNull
    private List<QueryLogResultType> breachingQueryLogs;

    public QPMonitorExplanationType() {
    }

    public QPMonitorExplanationType(
            List<ExplanationDataPointType> dataPoints,
            List<QueryLogResultType> breachingQueryLogs) {
        this.dataPoints = dataPoints;
        this.breachingQueryLogs = breachingQueryLogs;
    }

    public List<ExplanationDataPointType> getDataPoints() {
        return this.dataPoints;
    }

    public void setDataPoints(List<ExplanationDataPointType> dataPoints) {
        this.dataPoints = dataPoints;
    }

    public List<QueryLogResultType> getBreachingQueryLogs() {
        return this.breachingQueryLogs;
    }

    public void setBreachingQueryLogs(
            List<QueryLogResultType> breachingQueryLogs) {
        this.breachingQueryLogs = breachingQueryLogs;
    }

    @Override
    public String toString() {
        // Example: if dataPoints is set and breachingQueryLogs is null, the result is "{
        // dataPoints: " plus getEntry(dataPoints) plus " }". Both null yields "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (dataPoints != null) {
            sj.add("dataPoints: " + GraphQLRequestSerializer.getEntry(dataPoints));
        }
        if (breachingQueryLogs != null) {
            sj.add("breachingQueryLogs: " + GraphQLRequestSerializer.getEntry(breachingQueryLogs));
        }

        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Stores both lists until build() passes them unchanged to the two-argument constructor. Each
     * setter returns the builder so calls chain, and build() checks nothing.
     */
    public static class Builder {
        private List<ExplanationDataPointType> dataPoints;
        private List<QueryLogResultType> breachingQueryLogs;

        public Builder setDataPoints(
                List<ExplanationDataPointType> dataPoints) {
            this.dataPoints = dataPoints;
            return this;
        }
        public Builder setBreachingQueryLogs(
                List<QueryLogResultType> breachingQueryLogs) {
            this.breachingQueryLogs = breachingQueryLogs;
            return this;
        }

        public QPMonitorExplanationType build() {
            return new QPMonitorExplanationType(dataPoints, breachingQueryLogs);
        }
    }

}
