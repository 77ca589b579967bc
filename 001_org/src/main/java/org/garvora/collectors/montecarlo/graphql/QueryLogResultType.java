/*
 * Represents one query-log entry: when it ran, which warehouse and query it belongs to, and the
 * query text and snippet. It also holds optional grouping, user, status, destination, runtime,
 * displayable values, destination identifier and job information. Objects come from the
 * no-argument constructor plus setters, from the thirteen-argument constructor, or from the nested
 * Builder, which passes its fields to that constructor in declared order. toString joins every
 * non-null field in declaration order, formatting each value with
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class QueryLogResultType implements Serializable {

    @NotNull
    private String timestamp;

    @NotNull
    private String warehouseUuid;

    @NotNull
    private String queryId;

    @NotNull
    private String querySnippet;

    @NotNull
    private String query;

    /**
     * From here down, the fields carry no constraint and may be null.
     */
    private String queryGroup;

    private String user;

    private String status;

    private String destination;

    /**
     * Integer rather than int, so an absent runtime stays null and toString leaves it out instead
     * of printing 0.
     */
    private Integer runtime;

    /**
     * Holds whatever list reference is passed in; the constructor, setter and Builder do not copy
     * it.
     */
    private List<DisplayableFieldValueType> displayableFieldValues;

    private String destinationMcon;

    /**
     * JobInfo is another type in this package. toString formats it through
     * GraphQLRequestSerializer.getEntry like every other field.
     */
    private JobInfo jobInfo;

    /**
     * An explicit version id for Java serialization, so the id does not shift when members are
     * added or removed.
     */
    private static final long serialVersionUID = 1L;

    public QueryLogResultType() {
    }

    /**
     * The parameter order matches the field declaration order. Ten of the parameters are Strings,
     * so swapping two of them, such as queryId and querySnippet, still compiles and stores each
     * value in the other's field; the Builder avoids this by naming each value.
     */
    public QueryLogResultType(String timestamp, String warehouseUuid, String queryId, String querySnippet, String query, String queryGroup, String user, String status, String destination, Integer runtime, List<DisplayableFieldValueType> displayableFieldValues, String destinationMcon, JobInfo jobInfo) {
        this.timestamp = timestamp;
        this.warehouseUuid = warehouseUuid;
        this.queryId = queryId;
        this.querySnippet = querySnippet;
        this.query = query;
        this.queryGroup = queryGroup;
        this.user = user;
        this.status = status;
        this.destination = destination;
        this.runtime = runtime;
        this.displayableFieldValues = displayableFieldValues;
        this.destinationMcon = destinationMcon;
        this.jobInfo = jobInfo;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getWarehouseUuid() {
        return this.warehouseUuid;
    }

    public void setWarehouseUuid(String warehouseUuid) {
        this.warehouseUuid = warehouseUuid;
    }

    public String getQueryId() {
        return this.queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getQuerySnippet() {
        return this.querySnippet;
    }

    public void setQuerySnippet(String querySnippet) {
        this.querySnippet = querySnippet;
    }

    public String getQuery() {
        return this.query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQueryGroup() {
        return this.queryGroup;
    }

    public void setQueryGroup(String queryGroup) {
        this.queryGroup = queryGroup;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDestination() {
        return this.destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Returns null when runtime was never set, so a caller that unboxes the result to int gets a
     * NullPointerException.
     */
    public Integer getRuntime() {
        return this.runtime;
    }

    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }

    public List<DisplayableFieldValueType> getDisplayableFieldValues() {
        return this.displayableFieldValues;
    }

    public void setDisplayableFieldValues(List<DisplayableFieldValueType> displayableFieldValues) {
        this.displayableFieldValues = displayableFieldValues;
    }

    public String getDestinationMcon() {
        return this.destinationMcon;
    }

    public void setDestinationMcon(String destinationMcon) {
        this.destinationMcon = destinationMcon;
    }

    public JobInfo getJobInfo() {
        return this.jobInfo;
    }

    public void setJobInfo(JobInfo jobInfo) {
        this.jobInfo = jobInfo;
    }

    @Override
    public String toString() {
        // Example: with only queryId and runtime set, the output reads "{ queryId: ..., runtime:
        // ... }", where the dots stand for getEntry's rendering. With no fields set it is "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.timestamp != null) {
            joiner.add("timestamp: " + GraphQLRequestSerializer.getEntry(timestamp));
        }
        if (this.warehouseUuid != null) {
            joiner.add("warehouseUuid: " + GraphQLRequestSerializer.getEntry(warehouseUuid));
        }
        if (this.queryId != null) {
            joiner.add("queryId: " + GraphQLRequestSerializer.getEntry(queryId));
        }
        if (this.querySnippet != null) {
            joiner.add("querySnippet: " + GraphQLRequestSerializer.getEntry(querySnippet));
        }
        if (this.query != null) {
            joiner.add("query: " + GraphQLRequestSerializer.getEntry(query));
        }
        if (this.queryGroup != null) {
            joiner.add("queryGroup: " + GraphQLRequestSerializer.getEntry(queryGroup));
        }
        if (this.user != null) {
            joiner.add("user: " + GraphQLRequestSerializer.getEntry(user));
        }
        if (this.status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (this.destination != null) {
            joiner.add("destination: " + GraphQLRequestSerializer.getEntry(destination));
        }
        if (this.runtime != null) {
            joiner.add("runtime: " + GraphQLRequestSerializer.getEntry(runtime));
        }
        if (this.displayableFieldValues != null) {
            joiner.add("displayableFieldValues: " + GraphQLRequestSerializer.getEntry(displayableFieldValues));
        }
        if (this.destinationMcon != null) {
            joiner.add("destinationMcon: " + GraphQLRequestSerializer.getEntry(destinationMcon));
        }
        if (this.jobInfo != null) {
            joiner.add("jobInfo: " + GraphQLRequestSerializer.getEntry(jobInfo));
        }
        return joiner.toString();
    }

    public static Builder builder() {

        return new Builder();

    }

    public static class Builder {

        private String timestamp;
        private String warehouseUuid;
        private String queryId;
        private String querySnippet;
        private String query;
        private String queryGroup;
        private String user;
        private String status;
        private String destination;
        private Integer runtime;
        private List<DisplayableFieldValueType> displayableFieldValues;
        private String destinationMcon;
        private JobInfo jobInfo;

        /**
         * Builder setters share names with the outer class's setters but return the Builder
         * instead of void.
         */
        public Builder setTimestamp(String timestamp){
            this.timestamp = timestamp;
            return this;
        }

        public Builder setWarehouseUuid(String warehouseUuid){
            this.warehouseUuid = warehouseUuid;
            return this;
        }

        public Builder setQueryId(String queryId) {
            this.queryId = queryId;
            return this;
        }

        public Builder setQuerySnippet(String querySnippet) {
            this.querySnippet = querySnippet;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setQueryGroup(String queryGroup) {
            this.queryGroup = queryGroup;
            return this;
        }

        public Builder setUser(String user) {
            this.user = user;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setDestination(String destination) {
            this.destination = destination;
            return this;
        }

        public Builder setRuntime(Integer runtime) {
            this.runtime = runtime;
            return this;
        }

        public Builder setDisplayableFieldValues(List<DisplayableFieldValueType> displayableFieldValues) {
            this.displayableFieldValues = displayableFieldValues;
            return this;
        }

        public Builder setDestinationMcon(String destinationMcon) {
            this.destinationMcon = destinationMcon;
            return this;
        }

        public Builder setJobInfo(JobInfo jobInfo) {
            this.jobInfo = jobInfo;
            return this;
        }

        /**
         * Each call creates a new object from the Builder's current values, so one Builder can
         * produce several instances that share the same displayableFieldValues list and JobInfo.
         */
        public QueryLogResultType build(){

            return new QueryLogResultType(
                timestamp,
                warehouseUuid,
                queryId,
                querySnippet,
                query,
                queryGroup,
                user,
                status,
                destination,
                runtime,
                displayableFieldValues,
                destinationMcon,
                jobInfo
            );
        }

    }
}
