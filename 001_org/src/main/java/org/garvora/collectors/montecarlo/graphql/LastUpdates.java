/*
 * Holds the last update times of a set of tables together with a time interval in seconds, as a
 * serializable bean with setters and a chained Builder. toString prints only the fields that are
 * set.
 */
package org.garvora.collectors.montecarlo.graphql;

public class LastUpdates implements java.io.Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show through
     * this object; it may also be null.
     */
    private java.util.List<TableUpdateTime> lastUpdates;
    /**
     * A boxed Integer, so null stands for not set and unboxing it would throw.
     */
    private Integer timeIntervalInSec;

    public LastUpdates() {
    }

    public LastUpdates(java.util.List<TableUpdateTime> lastUpdates, Integer timeIntervalInSec) {
        this.lastUpdates = lastUpdates;
        this.timeIntervalInSec = timeIntervalInSec;
    }

    public java.util.List<TableUpdateTime> getLastUpdates() {
        return lastUpdates;
    }

    public void setLastUpdates(java.util.List<TableUpdateTime> lastUpdates) {
        this.lastUpdates = lastUpdates;
    }

    public Integer getTimeIntervalInSec() {
        return timeIntervalInSec;
    }

    public void setTimeIntervalInSec(Integer timeIntervalInSec) {
        this.timeIntervalInSec = timeIntervalInSec;
    }

    @Override
    public String toString() {
        java.util.StringJoiner joiner = new java.util.StringJoiner(", ", "{ ", " }");
        if (lastUpdates != null) {
            // The whole list goes to getEntry as one value, so its elements are formatted by the
            // serializer, not here.
            joiner.add("lastUpdates: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(lastUpdates));
        }
        if (timeIntervalInSec != null) {
            joiner.add("timeIntervalInSec: " + com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry(timeIntervalInSec));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private java.util.List<TableUpdateTime> lastUpdates;
        private Integer timeIntervalInSec;

        public Builder setLastUpdates(java.util.List<TableUpdateTime> lastUpdates) {
            this.lastUpdates = lastUpdates;
            return this;
        }

        public Builder setTimeIntervalInSec(Integer timeIntervalInSec) {
            this.timeIntervalInSec = timeIntervalInSec;
            return this;
        }

        public LastUpdates build() {
            return new LastUpdates(lastUpdates, timeIntervalInSec);
        }
    }

}
