/*
 * Describes one run of an Airflow DAG as a plain serializable value: timestamps, identifiers,
 * state, outcome, the EtlContainer resource it belongs to and, optionally, an associated
 * AirflowDag. Objects are filled field by field through setters, all at once through the
 * sixteen-argument constructor, or through the Builder, which stages the same sixteen values and
 * passes them to that constructor in build(). AirflowDagRunEdge wraps an instance together with a
 * cursor. toString prints every non-null field in declaration order using
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AirflowDagRun implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private String uuid;
    /**
     * Only a reference to an EtlContainer; the run neither copies nor inspects it.
     */
    @NotNull
    private EtlContainer resource;
    /**
     * All time and date values are held as raw strings. Nothing in this class parses, orders or
     * compares them, so format checks must happen wherever they are read.
     */
    @NotNull
    private String executionDate;
    @NotNull
    private String startDate;
    private String endDate;
    /**
     * A boxed Boolean, so it has three states: true, false, and null for unset. Unboxing it into a
     * boolean throws NullPointerException when it is null.
     */
    private Boolean success;
    @NotNull
    private String state;
    @NotNull
    private String dagId;
    private String runId;
    /**
     * envName and payload are plain strings. payload is stored and printed exactly as given, with
     * no parsing here.
     */
    @NotNull
    private String envName;
    private String reason;
    @NotNull
    private String payload;
    /**
     * Optional link to a DAG object, stored apart from dagId. The two are set independently, and
     * nothing keeps them consistent.
     */
    private AirflowDag associatedDag;
    @NotNull
    private String id;

    public AirflowDagRun() {
    }

    /**
     * Arguments are positional and mostly Strings, so swapping two of them still compiles. The
     * Builder avoids this by naming each value. The order here must match the argument list in
     * Builder.build().
     */
    public AirflowDagRun(String createdTime, String updatedTime, String uuid, EtlContainer resource, String executionDate, String startDate, String endDate, Boolean success, String state, String dagId, String runId, String envName, String reason, String payload, AirflowDag associatedDag, String id) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.resource = resource;
        this.executionDate = executionDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.success = success;
        this.state = state;
        this.dagId = dagId;
        this.runId = runId;
        this.envName = envName;
        this.reason = reason;
        this.payload = payload;
        this.associatedDag = associatedDag;
        this.id = id;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public EtlContainer getResource() {
        return resource;
    }

    public void setResource(EtlContainer resource) {
        this.resource = resource;
    }

    public String getExecutionDate() {
        return executionDate;
    }

    public void setExecutionDate(String executionDate) {
        this.executionDate = executionDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDagId() {
        return dagId;
    }

    public void setDagId(String dagId) {
        this.dagId = dagId;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getEnvName() {
        return envName;
    }

    public void setEnvName(String envName) {
        this.envName = envName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public AirflowDag getAssociatedDag() {
        return associatedDag;
    }

    public void setAssociatedDag(AirflowDag associatedDag) {
        this.associatedDag = associatedDag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Each non-null field becomes a "name: value" entry in declaration order, joined by ", "
        // inside "{ " and " }". For example, with only state and id set the result has two
        // entries, state first. An instance with nothing set prints as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (resource != null) {
            joiner.add("resource: " + GraphQLRequestSerializer.getEntry(resource));
        }
        if (executionDate != null) {
            joiner.add("executionDate: " + GraphQLRequestSerializer.getEntry(executionDate));
        }
        if (startDate != null) {
            joiner.add("startDate: " + GraphQLRequestSerializer.getEntry(startDate));
        }
        if (endDate != null) {
            joiner.add("endDate: " + GraphQLRequestSerializer.getEntry(endDate));
        }
        // A false value is still printed, because the check is for null, not for truth.
        if (success != null) {
            joiner.add("success: " + GraphQLRequestSerializer.getEntry(success));
        }
        if (state != null) {
            joiner.add("state: " + GraphQLRequestSerializer.getEntry(state));
        }
        if (dagId != null) {
            joiner.add("dagId: " + GraphQLRequestSerializer.getEntry(dagId));
        }
        if (runId != null) {
            joiner.add("runId: " + GraphQLRequestSerializer.getEntry(runId));
        }
        if (envName != null) {
            joiner.add("envName: " + GraphQLRequestSerializer.getEntry(envName));
        }
        if (reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(reason));
        }
        if (payload != null) {
            joiner.add("payload: " + GraphQLRequestSerializer.getEntry(payload));
        }
        if (associatedDag != null) {
            joiner.add("associatedDag: " + GraphQLRequestSerializer.getEntry(associatedDag));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh, empty Builder on each call; no state is shared between builders.
     */
    public static AirflowDagRun.Builder builder() {
        return new AirflowDagRun.Builder();
    }

    /**
     * Mutable staging area for the sixteen run fields. Each setter stores one value and returns
     * the same Builder so calls can be chained. A value set twice keeps the last one.
     */
    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private String uuid;
        private EtlContainer resource;
        private String executionDate;
        private String startDate;
        private String endDate;
        private Boolean success;
        private String state;
        private String dagId;
        private String runId;
        private String envName;
        private String reason;
        private String payload;
        private AirflowDag associatedDag;
        private String id;

        public Builder() {
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setResource(EtlContainer resource) {
            this.resource = resource;
            return this;
        }

        public Builder setExecutionDate(String executionDate) {
            this.executionDate = executionDate;
            return this;
        }

        public Builder setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Passing null here clears a previously set value, and build() then leaves success unset.
         */
        public Builder setSuccess(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setDagId(String dagId) {
            this.dagId = dagId;
            return this;
        }

        public Builder setRunId(String runId) {
            this.runId = runId;
            return this;
        }

        public Builder setEnvName(String envName) {
            this.envName = envName;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Builder setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Builder setAssociatedDag(AirflowDag associatedDag) {
            this.associatedDag = associatedDag;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Creates a new AirflowDagRun from the current staged values on every call without
         * resetting them, so one Builder can produce several runs. Fields that were never set
         * reach the constructor as null.
         */
        public AirflowDagRun build() {
            return new AirflowDagRun(createdTime, updatedTime, uuid, resource, executionDate, startDate, endDate, success, state, dagId, runId, envName, reason, payload, associatedDag, id);
        }

    }
}
