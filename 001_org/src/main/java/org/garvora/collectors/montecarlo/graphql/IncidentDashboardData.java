/*
 * Holds incident counts read from a GraphQL response: a total plus one count per status bucket,
 * stored as five plain int fields. Instances come from the no-argument constructor with setters,
 * from the all-argument constructor, or from Builder, whose build passes its five values to that
 * constructor in declaration order. Every field is a primitive int, so an unset count reads as 0
 * rather than null, and toString prints all five.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

/**
 * Counts by incident status.
 */
public class IncidentDashboardData implements Serializable {
    /**
     * Pins the Java serialization stream version. With it fixed, adding or removing a field does
     * not by itself stop previously serialized instances from loading.
     */
    private static final long serialVersionUID = 1L;
    private int totalIncidentCount;

    private int noStatusCount;

    private int investigatingCount;

    private int fixedCount;

    private int expectedAndNoActionCount;


    public IncidentDashboardData() {
    }

    /**
     * All five arguments are positional ints, so the compiler cannot catch two swapped counts.
     * Nothing checks that the total equals the sum of the others or that any count is
     * non-negative.
     */
    public IncidentDashboardData(
            int totalIncidentCount,
            int noStatusCount,
            int investigatingCount,
            int fixedCount,
            int expectedAndNoActionCount
    ) {
        this.totalIncidentCount = totalIncidentCount;
        this.noStatusCount = noStatusCount;
        this.investigatingCount = investigatingCount;
        this.fixedCount = fixedCount;
        this.expectedAndNoActionCount = expectedAndNoActionCount;
    }

    public int getTotalIncidentCount() {
        return totalIncidentCount;
    }

    public void setTotalIncidentCount(int totalIncidentCount) {
        this.totalIncidentCount = totalIncidentCount;
    }

    public int getNoStatusCount() {
        return noStatusCount;
    }

    public void setNoStatusCount(int noStatusCount) {
        this.noStatusCount = noStatusCount;
    }

    public int getInvestigatingCount() {
        return investigatingCount;
    }

    public void setInvestigatingCount(int investigatingCount) {
        this.investigatingCount = investigatingCount;
    }

    public int getFixedCount() {
        return fixedCount;
    }

    public void setFixedCount(int fixedCount) {
        this.fixedCount = fixedCount;
    }

    public int getExpectedAndNoActionCount() {
        return expectedAndNoActionCount;
    }

    public void setExpectedAndNoActionCount(int expectedAndNoActionCount) {
        this.expectedAndNoActionCount = expectedAndNoActionCount;
    }

    @Override
    public String toString() {
        // Unlike IncidentRcaData, no field is skipped here. An instance built with no arguments
        // prints { totalIncidentCount: 0, noStatusCount: 0, investigatingCount: 0, fixedCount: 0,
        // expectedAndNoActionCount: 0 }.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        joiner.add("totalIncidentCount: " + GraphQLRequestSerializer.getEntry(totalIncidentCount));
        joiner.add("noStatusCount: " + GraphQLRequestSerializer.getEntry(noStatusCount));
        joiner.add("investigatingCount: " + GraphQLRequestSerializer.getEntry(investigatingCount));
        joiner.add("fixedCount: " + GraphQLRequestSerializer.getEntry(fixedCount));
        joiner.add("expectedAndNoActionCount: " + GraphQLRequestSerializer.getEntry(expectedAndNoActionCount));
        return joiner.toString();
    }

    public static IncidentDashboardData.Builder builder() {
        return new IncidentDashboardData.Builder();
    }

    /**
     * Setters may be called in any order and any number of times, and the last call wins. A count
     * that is never set stays 0 in the built object.
     */
    public static class Builder {

        private int totalIncidentCount;

        private int noStatusCount;

        private int investigatingCount;

        private int fixedCount;

        private int expectedAndNoActionCount;


        public IncidentDashboardData.Builder setTotalIncidentCount(int totalIncidentCount) {
            this.totalIncidentCount = totalIncidentCount;
            return this;
        }
        public IncidentDashboardData.Builder setNoStatusCount(int noStatusCount) {
            this.noStatusCount = noStatusCount;
            return this;
        }
        public IncidentDashboardData.Builder setInvestigatingCount(int investigatingCount) {
            this.investigatingCount = investigatingCount;
            return this;
        }
        public IncidentDashboardData.Builder setFixedCount(int fixedCount) {
            this.fixedCount = fixedCount;
            return this;
        }
        public IncidentDashboardData.Builder setExpectedAndNoActionCount(int expectedAndNoActionCount) {
            this.expectedAndNoActionCount = expectedAndNoActionCount;
            return this;
        }

        /**
         * Each call creates a new instance from the current values. One builder can therefore
         * produce several objects, and later setter calls do not change objects already built.
         */
        public IncidentDashboardData build() {
            return new IncidentDashboardData(
                    totalIncidentCount,
                    noStatusCount,
                    investigatingCount,
                    fixedCount,
                    expectedAndNoActionCount
            );
        }

    }

}
