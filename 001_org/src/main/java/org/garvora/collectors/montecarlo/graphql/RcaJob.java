/*
 * Holds one Rca job record as a serializable bean whose fields match a GraphQL object type. It has
 * a getter and setter per field, plus a nested Builder that gathers the same nine values and
 * passes them to the all-arguments constructor. The jobType and status fields use enums whose
 * toString gives their GraphQL names, and event and statusReason hold nested model objects.
 * toString lists only the non-null fields, each formatted by GraphQLRequestSerializer.getEntry.
 * Nothing here checks the @NotNull marks, so they only take effect when a javax.validation
 * validator is run over an instance.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class RcaJob implements Serializable {

    /**
     * The serial version is fixed, so adding or removing fields does not make older serialized
     * forms fail to load. Added fields come back as null, and fields that no longer exist are
     * dropped.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String uuid;
    @NotNull
    private RcaJobsModelJobType jobType;
    @NotNull
    private Event event;
    @NotNull
    private String setTs;
    private RcaJobsModelStatus status;
    private String executionStats;
    private String jobExecutionUuid;
    @NotNull
    private List<EventRcaStatusModelType> statusReason;

    public RcaJob() {
        super();
    }

    /**
     * Stores each argument as given, with no copy and no checks. The statusReason list is kept by
     * reference, so later changes to the caller's list show through getStatusReason.
     */
    public RcaJob(String id, String uuid, RcaJobsModelJobType jobType, Event event, String setTs, RcaJobsModelStatus status, String executionStats, String jobExecutionUuid, List<EventRcaStatusModelType> statusReason) {
        this.id = id;
        this.uuid = uuid;
        this.jobType = jobType;
        this.event = event;
        this.setTs = setTs;
        this.status = status;
        this.executionStats = executionStats;
        this.jobExecutionUuid = jobExecutionUuid;
        this.statusReason = statusReason;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public RcaJobsModelJobType getJobType() {
        return this.jobType;
    }

    public void setJobType(RcaJobsModelJobType jobType) {
        this.jobType = jobType;
    }

    public Event getEvent() {
        return this.event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public String getSetTs() {
        return this.setTs;
    }

    public void setSetTs(String setTs) {
        this.setTs = setTs;
    }

    public RcaJobsModelStatus getStatus() {
        return this.status;
    }

    public void setStatus(RcaJobsModelStatus status) {
        this.status = status;
    }

    public String getExecutionStats() {
        return this.executionStats;
    }

    public void setExecutionStats(String executionStats) {
        this.executionStats = executionStats;
    }

    public String getJobExecutionUuid() {
        return this.jobExecutionUuid;
    }

    public void setJobExecutionUuid(String jobExecutionUuid) {
        this.jobExecutionUuid = jobExecutionUuid;
    }

    public List<EventRcaStatusModelType> getStatusReason() {
        return this.statusReason;
    }

    public void setStatusReason(List<EventRcaStatusModelType> statusReason) {
        this.statusReason = statusReason;
    }

    @Override
    public String toString() {
        // Null fields are skipped rather than printed as null. A job with only id set prints a
        // single "id: ..." entry, and an empty job prints just the prefix and suffix joined: "{
        // }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.id != null) joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        if (this.uuid != null) joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
        if (this.jobType != null) joiner.add("jobType: " + GraphQLRequestSerializer.getEntry(this.jobType));
        if (this.event != null) joiner.add("event: " + GraphQLRequestSerializer.getEntry(this.event));
        if (this.setTs != null) joiner.add("setTs: " + GraphQLRequestSerializer.getEntry(this.setTs));
        if (this.status != null) joiner.add("status: " + GraphQLRequestSerializer.getEntry(this.status));
        if (this.executionStats != null) joiner.add("executionStats: " + GraphQLRequestSerializer.getEntry(this.executionStats));
        if (this.jobExecutionUuid != null) joiner.add("jobExecutionUuid: " + GraphQLRequestSerializer.getEntry(this.jobExecutionUuid));
        if (this.statusReason != null) joiner.add("statusReason: " + GraphQLRequestSerializer.getEntry(this.statusReason));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter stores a value and returns this so calls can be chained. Unset fields stay null,
     * and one Builder can be reused; each build call creates a new RcaJob from the current values.
     */
    public static class Builder {

        private String id;
        private String uuid;
        private RcaJobsModelJobType jobType;
        private Event event;
        private String setTs;
        private RcaJobsModelStatus status;
        private String executionStats;
        private String jobExecutionUuid;
        private List<EventRcaStatusModelType> statusReason;

        public Builder() {
            super();
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setJobType(RcaJobsModelJobType jobType) {
            this.jobType = jobType;
            return this;
        }

        public Builder setEvent(Event event) {
            this.event = event;
            return this;
        }

        public Builder setSetTs(String setTs) {
            this.setTs = setTs;
            return this;
        }

        public Builder setStatus(RcaJobsModelStatus status) {
            this.status = status;
            return this;
        }

        public Builder setExecutionStats(String executionStats) {
            this.executionStats = executionStats;
            return this;
        }

        public Builder setJobExecutionUuid(String jobExecutionUuid) {
            this.jobExecutionUuid = jobExecutionUuid;
            return this;
        }

        public Builder setStatusReason(List<EventRcaStatusModelType> statusReason) {
            this.statusReason = statusReason;
            return this;
        }

        /**
         * Argument order must match the nine-parameter constructor. Because several parameters
         * share the String type, swapping two of them would still compile.
         */
        public RcaJob build() {
            return new RcaJob(id, uuid, jobType, event, setTs, status, executionStats, jobExecutionUuid, statusReason);
        }
    }
}
