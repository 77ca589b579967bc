/*
 * Holds a status string and an events string, both optional, with getters, setters and a chaining
 * Builder. toString prints the set fields inside braces in a fixed order. Both values are stored
 * as opaque strings, and nothing here reads their content.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class AwsAgentLogsQueryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;
    /**
     * Held as one string; if it holds several events, splitting them is left to the caller.
     */
    private String events;

    public AwsAgentLogsQueryResult() {
    }

    public AwsAgentLogsQueryResult(String status, String events) {
        this.status = status;
        this.events = events;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEvents() {
        return events;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    @Override
    public String toString() {
        // Status is always printed before events, and a null field is skipped rather than printed
        // as null, so an empty result renders as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (events != null) {
            joiner.add("events: " + GraphQLRequestSerializer.getEntry(events));
        }
        return joiner.toString();
    }

    public static AwsAgentLogsQueryResult.Builder builder() {
        return new AwsAgentLogsQueryResult.Builder();
    }

    public static class Builder {

        private String status;
        private String events;

        public Builder() {
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setEvents(String events) {
            this.events = events;
            return this;
        }

        /**
         * Creates a new result from whatever the builder holds at that moment; unset fields stay
         * null.
         */
        public AwsAgentLogsQueryResult build() {
            return new AwsAgentLogsQueryResult(status, events);
        }

    }
}
