/*
 * Carries a dashboard response made of a list of per-week incident aggregates. It can be filled
 * through the constructors, the setters or the nested builder. Its `toString` renders only the
 * fields that are set, formatting values with `GraphQLRequestSerializer.getEntry`.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class IncidentWeeklyDataDashboard implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference: both the constructor and the setter keep the caller's list object, so
     * later changes to that list show through here.
     */
    private List<IncidentTimePeriodAggregateData> weeklyData;

    public IncidentWeeklyDataDashboard() {
    }

    public IncidentWeeklyDataDashboard(List<IncidentTimePeriodAggregateData> weeklyData) {
        this.weeklyData = weeklyData;
    }

    public List<IncidentTimePeriodAggregateData> getWeeklyData() {
        return weeklyData;
    }

    public void setWeeklyData(List<IncidentTimePeriodAggregateData> weeklyData) {
        this.weeklyData = weeklyData;
    }

    @Override
    public String toString() {
        // When `weeklyData` is null nothing is added, and the joiner yields only its prefix and
        // suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (weeklyData != null) {
            joiner.add("weeklyData: " + GraphQLRequestSerializer.getEntry(weeklyData));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values before construction; `build()` may be called repeatedly, each time producing
     * a new object.
     */
    public static class Builder {

        private List<IncidentTimePeriodAggregateData> weeklyData;

        public Builder setWeeklyData(List<IncidentTimePeriodAggregateData> weeklyData) {
            this.weeklyData = weeklyData;
            return this;
        }

        /**
         * A field never set on the builder stays null in the built object.
         */
        public IncidentWeeklyDataDashboard build() {
            return new IncidentWeeklyDataDashboard(weeklyData);
        }
    }
}
