/*
 * Holds a list of breaching query group strings and a list of DataPoint daily counts as a
 * serializable data object. Only breachingQueryGroups is marked @NotNull, so a validator accepts a
 * null breachingQueryGroupsDailyCount. The annotation is checked only when validation runs, not on
 * assignment. The object is built through setters, the two-argument constructor or the Builder.
 * toString prints only the non-null lists.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QPMonitorSimulationType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Flagged by a javax.validation validator when null, but the setters and constructors still
     * accept null.
     */
    @NotNull
    private List<String> breachingQueryGroups;
    private List<DataPoint> breachingQueryGroupsDailyCount;

    public QPMonitorSimulationType() {
    }

    public QPMonitorSimulationType(List<String> breachingQueryGroups,
            List<DataPoint> breachingQueryGroupsDailyCount) {
        this.breachingQueryGroups = breachingQueryGroups;
        this.breachingQueryGroupsDailyCount = breachingQueryGroupsDailyCount;
    }

    public List<String> getBreachingQueryGroups() {
        return this.breachingQueryGroups;
    }

    public void setBreachingQueryGroups(List<String> breachingQueryGroups) {
        this.breachingQueryGroups = breachingQueryGroups;
    }

    public List<DataPoint> getBreachingQueryGroupsDailyCount() {
        return this.breachingQueryGroupsDailyCount;
    }

    public void setBreachingQueryGroupsDailyCount(
            List<DataPoint> breachingQueryGroupsDailyCount) {
        this.breachingQueryGroupsDailyCount = breachingQueryGroupsDailyCount;
    }

    @Override
    public String toString() {
        // Example: with breachingQueryGroups set and the daily counts null, the output is "{
        // breachingQueryGroups: " plus getEntry of that list plus " }". When both are null, the
        // output is "{  }".
        StringJoiner sj = new StringJoiner(", ", "{ ", " }");
        if (breachingQueryGroups != null) {
            sj.add("breachingQueryGroups: " + GraphQLRequestSerializer.getEntry(breachingQueryGroups));
        }
        if (breachingQueryGroupsDailyCount != null) {
            sj.add("breachingQueryGroupsDailyCount: " + GraphQLRequestSerializer.getEntry(breachingQueryGroupsDailyCount));
        }

        return sj.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> breachingQueryGroups;
        private List<DataPoint> breachingQueryGroupsDailyCount;

        public Builder setBreachingQueryGroups(List<String> breachingQueryGroups) {
            this.breachingQueryGroups = breachingQueryGroups;
            return this;
        }
        public Builder setBreachingQueryGroupsDailyCount(
                List<DataPoint> breachingQueryGroupsDailyCount) {
            this.breachingQueryGroupsDailyCount = breachingQueryGroupsDailyCount;
            return this;
        }

        public QPMonitorSimulationType build() {
            return new QPMonitorSimulationType(breachingQueryGroups, breachingQueryGroupsDailyCount);
        }
    }

}
