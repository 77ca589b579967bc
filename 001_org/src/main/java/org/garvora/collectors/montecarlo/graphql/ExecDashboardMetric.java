/*
 * Holds one dashboard metric result: which metric it is, its list of data points, and an error
 * flag. It can be filled through the no-argument constructor and setters, through the
 * all-arguments constructor, or through the nested Builder, whose build passes its three fields
 * straight to that constructor. toString lists only the non-null fields, each formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ExecDashboardMetric implements Serializable {

    private static final long serialVersionUID = 1L;
    @NotNull
    private ExecDashboardMetrics metric;
    private List<ExecDashboardDataPoint> dataPoints;
    private Boolean hasError;

    public ExecDashboardMetric() {
    }

    /**
     * The list is stored as given, so later changes to the caller's list show through
     * getDataPoints.
     */
    public ExecDashboardMetric(ExecDashboardMetrics metric, List<ExecDashboardDataPoint> dataPoints, Boolean hasError) {
        this.metric = metric;
        this.dataPoints = dataPoints;
        this.hasError = hasError;
    }

    public ExecDashboardMetrics getMetric() {
        return metric;
    }

    public void setMetric(ExecDashboardMetrics metric) {
        this.metric = metric;
    }

    public List<ExecDashboardDataPoint> getDataPoints() {
        return dataPoints;
    }

    public void setDataPoints(List<ExecDashboardDataPoint> dataPoints) {
        this.dataPoints = dataPoints;
    }

    public Boolean getHasError() {
        return hasError;
    }

    public void setHasError(Boolean hasError) {
        this.hasError = hasError;
    }

    @Override
    public String toString() {
        // With every field null, the joiner yields only its prefix and suffix, "{  }". Set fields
        // are joined with ", " in declaration order: metric, dataPoints, then hasError.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (metric != null) {
            joiner.add("metric: " + GraphQLRequestSerializer.getEntry(metric));
        }
        if (dataPoints != null) {
            joiner.add("dataPoints: " + GraphQLRequestSerializer.getEntry(dataPoints));
        }
        if (hasError != null) {
            joiner.add("hasError: " + GraphQLRequestSerializer.getEntry(hasError));
        }
        return joiner.toString();
    }


    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private ExecDashboardMetrics metric;
        private List<ExecDashboardDataPoint> dataPoints;
        private Boolean hasError;

        public Builder setMetric(ExecDashboardMetrics metric) {
            this.metric = metric;
            return this;
        }

        public Builder setDataPoints(List<ExecDashboardDataPoint> dataPoints) {
            this.dataPoints = dataPoints;
            return this;
        }

        public Builder setHasError(Boolean hasError) {
            this.hasError = hasError;
            return this;
        }

        /**
         * Each build call creates a new ExecDashboardMetric but reuses the same list reference, so
         * metrics built from one Builder share their dataPoints list.
         */
        public ExecDashboardMetric build() {
            return new ExecDashboardMetric(metric, dataPoints, hasError);
        }


    }
}
