/*
 * Holds one usage record: two int counts and a timestamp string. Values come in through the
 * setters, the three-argument constructor, or the static Builder, whose build() passes its
 * collected values to that constructor. toString turns the record into a braced, comma-separated
 * list of "name: value" entries, each value formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AccountUsageObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These two are primitives, so they default to 0 when never set and toString always prints
     * them.
     */
    private int ingested;
    private int monitored;
    /**
     * The timestamp at which the specific usage was tracked
     */
    private String timestamp;

    public AccountUsageObject() {
        super();
    }

    public AccountUsageObject(int ingested, int monitored, String timestamp) {
        super();
        this.ingested = ingested;
        this.monitored = monitored;
        this.timestamp = timestamp;
    }

    public int getIngested() {
        return this.ingested;
    }

    public void setIngested(int ingested) {
        this.ingested = ingested;
    }

    public int getMonitored() {
        return this.monitored;
    }

    public void setMonitored(int monitored) {
        this.monitored = monitored;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        joiner.add("ingested: " + GraphQLRequestSerializer.getEntry(ingested));
        joiner.add("monitored: " + GraphQLRequestSerializer.getEntry(monitored));
        // A null timestamp is left out entirely, so a record with only the counts set prints as "{
        // ingested: …, monitored: … }".
        if (timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        return joiner.toString();
    }

    public static AccountUsageObject.Builder builder() {
        return new AccountUsageObject.Builder();
    }

    public static class Builder {

        private int ingested;
        private int monitored;
        private String timestamp;

        public Builder setIngested(int ingested) {
            this.ingested = ingested;
            return this;
        }

        public Builder setMonitored(int monitored) {
            this.monitored = monitored;
            return this;
        }

        public Builder setTimestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Any field not set on the builder reaches the new object as 0 or null, and each call to
         * build makes a fresh object from the current builder values.
         */
        public AccountUsageObject build() {
            return new AccountUsageObject(ingested, monitored, timestamp);
        }
    }
}
