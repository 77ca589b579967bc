/*
 * Holds a start and end time as plain strings, with a constructor, setters and a chained builder.
 * toString shows the non-null ones, start first.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class MaintenanceWindow implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both times are stored unparsed, so nothing here checks their format or that start comes
     * before end, and either may be null.
     */
    private String startTime;
    private String endTime;

    public MaintenanceWindow() {
    }

    /**
     * Start comes first. Because both are String, reversing the arguments compiles but yields a
     * window with swapped bounds.
     */
    public MaintenanceWindow(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // With only endTime set the result is "{ endTime: " plus its rendered value and " }"; with
        // neither set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
        }
        return joiner.toString();
    }

    public static MaintenanceWindow.Builder builder() {
        return new MaintenanceWindow.Builder();
    }

    public static class Builder {

        private String startTime;
        private String endTime;

        public Builder() {
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public MaintenanceWindow build() {
            return new MaintenanceWindow(startTime, endTime);
        }

    }
}
