/*
 * A serializable data holder for one task-run record from a GraphQL API. It implements Node, so
 * its id is reachable through getId. Values come in through the no-argument constructor plus
 * setters, through the all-fields constructor, or through the nested Builder, whose build passes
 * its fields to that constructor. toString renders the object as a brace-delimited list of
 * name/value pairs, formatting each value with the codegen library's getEntry and leaving out any
 * reference field that is null. Instances are plain mutable state with no synchronization.
 */
package org.garvora.collectors.montecarlo.graphql;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AirflowTaskRun implements Serializable, Node {


    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Created timestamp
     */
    @NotNull
    private String createdTime;
    /**
     * Updated timestamp
     */
    @NotNull
    private String updatedTime;
    @NotNull
    private String uuid;
    @NotNull
    private EtlContainer resource;
    @NotNull
    private String executionDate;
    @NotNull
    private String startDate;
    private String endDate;
    /**
     * A primitive boolean, so a value that was never set reads as false and can't be told apart
     * from an explicit false; toString prints it without a null check.
     */
    private boolean success;
    @NotNull
    private String state;
    @NotNull
    private String dagId;
    @NotNull
    private String runId;
    @NotNull
    private String taskId;
    @NotNull
    private String envName;
    private String nextRetryDate;
    /**
     * A primitive int that defaults to 0 when never set; like success, toString prints it
     * unconditionally.
     */
    private int attemptNumber;
    /**
     * A boxed Double, unlike attemptNumber, so it can be null, and toString then leaves it out.
     */
    private Double duration;
    private String exceptionMessage;
    @NotNull
    private String payload;
    private AirflowTask associatedTask;
    /**
     * The ID of the node
     */
    @NotNull
    private String id;
    private AirflowUrls urls;
    private String taskMcon;
    private String jobMcon;
    private String logUrl;

    public AirflowTaskRun() {
    }

    /**
     * The parameter order must match the argument order in Builder.build. Most parameters are
     * Strings, so swapping two of them still compiles but silently stores values in the wrong
     * fields.
     */
    public AirflowTaskRun(String createdTime, String updatedTime, String uuid, EtlContainer resource, String executionDate, String startDate, String endDate, boolean success, String state, String dagId, String runId, String taskId, String envName, String nextRetryDate, int attemptNumber, Double duration, String exceptionMessage, String payload, AirflowTask associatedTask, String id, AirflowUrls urls, String taskMcon, String jobMcon, String logUrl) {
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
        this.taskId = taskId;
        this.envName = envName;
        this.nextRetryDate = nextRetryDate;
        this.attemptNumber = attemptNumber;
        this.duration = duration;
        this.exceptionMessage = exceptionMessage;
        this.payload = payload;
        this.associatedTask = associatedTask;
        this.id = id;
        this.urls = urls;
        this.taskMcon = taskMcon;
        this.jobMcon = jobMcon;
        this.logUrl = logUrl;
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

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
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

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getEnvName() {
        return envName;
    }

    public void setEnvName(String envName) {
        this.envName = envName;
    }

    public String getNextRetryDate() {
        return nextRetryDate;
    }

    public void setNextRetryDate(String nextRetryDate) {
        this.nextRetryDate = nextRetryDate;
    }

    public int getAttemptNumber() {
        return attemptNumber;
    }

    public void setAttemptNumber(int attemptNumber) {
        this.attemptNumber = attemptNumber;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public AirflowTask getAssociatedTask() {
        return associatedTask;
    }

    public void setAssociatedTask(AirflowTask associatedTask) {
        this.associatedTask = associatedTask;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public AirflowUrls getUrls() {
        return urls;
    }

    public void setUrls(AirflowUrls urls) {
        this.urls = urls;
    }

    public String getTaskMcon() {
        return taskMcon;
    }

    public void setTaskMcon(String taskMcon) {
        this.taskMcon = taskMcon;
    }

    public String getJobMcon() {
        return jobMcon;
    }

    public void setJobMcon(String jobMcon) {
        this.jobMcon = jobMcon;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }


    @Override
    public String toString() {
        // The joiner wraps the entries as "{ a, b }" with ", " between them, in field declaration
        // order. Since success and attemptNumber are always added, the result is never the empty
        // "{  }". For example, a run with only id set, success false and attemptNumber 0 yields
        // three entries in the order success, attemptNumber, id.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each reference field is null-checked, so unset values are dropped from the output
        // instead of printed as null.
        if (this.createdTime != null) {
            joiner.add("createdTime: " + getEntry(this.createdTime));
        }
        if (this.updatedTime != null) {
            joiner.add("updatedTime: " + getEntry(this.updatedTime));
        }
        if (this.uuid != null) {
            joiner.add("uuid: " + getEntry(this.uuid));
        }
        if (this.resource != null) {
            // Nested objects such as resource, associatedTask and urls go through getEntry the
            // same way as strings, so their text depends on how getEntry formats that type.
            joiner.add("resource: " + getEntry(this.resource));
        }
        if (this.executionDate != null) {
            joiner.add("executionDate: " + getEntry(this.executionDate));
        }
        if (this.startDate != null) {
            joiner.add("startDate: " + getEntry(this.startDate));
        }
        if (this.endDate != null) {
            joiner.add("endDate: " + getEntry(this.endDate));
        }
        // Primitives can't be null, so this entry and the attemptNumber entry are added without a
        // check.
        joiner.add("success: " + getEntry(this.success));
        if (this.state != null) {
            joiner.add("state: " + getEntry(this.state));
        }
        if (this.dagId != null) {
            joiner.add("dagId: " + getEntry(this.dagId));
        }
        if (this.runId != null) {
            joiner.add("runId: " + getEntry(this.runId));
        }
        if (this.taskId != null) {
            joiner.add("taskId: " + getEntry(this.taskId));
        }
        if (this.envName != null) {
            joiner.add("envName: " + getEntry(this.envName));
        }
        if (this.nextRetryDate != null) {
            joiner.add("nextRetryDate: " + getEntry(this.nextRetryDate));
        }
        joiner.add("attemptNumber: " + getEntry(this.attemptNumber));
        if (this.duration != null) {
            joiner.add("duration: " + getEntry(this.duration));
        }
        if (this.exceptionMessage != null) {
            joiner.add("exceptionMessage: " + getEntry(this.exceptionMessage));
        }
        if (this.payload != null) {
            joiner.add("payload: " + getEntry(this.payload));
        }
        if (this.associatedTask != null) {
            joiner.add("associatedTask: " + getEntry(this.associatedTask));
        }
        if (this.id != null) {
            joiner.add("id: " + getEntry(this.id));
        }
        if (this.urls != null) {
            joiner.add("urls: " + getEntry(this.urls));
        }
        if (this.taskMcon != null) {
            joiner.add("taskMcon: " + getEntry(this.taskMcon));
        }
        if (this.jobMcon != null) {
            joiner.add("jobMcon: " + getEntry(this.jobMcon));
        }
        if (this.logUrl != null) {
            joiner.add("logUrl: " + getEntry(this.logUrl));
        }
        return joiner.toString();
    }

    /**
     * Each call returns a new Builder, so separate callers never share builder state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors every field of the outer class with the same defaults (null, false, 0). Each setter
     * returns this so calls can be chained. A builder can be reused after build, and later builds
     * pick up whatever values are still set.
     */
    public static class Builder {
        private String createdTime;
        private String updatedTime;
        private String uuid;
        private EtlContainer resource;
        private String executionDate;
        private String startDate;
        private String endDate;
        private boolean success;
        private String state;
        private String dagId;
        private String runId;
        private String taskId;
        private String envName;
        private String nextRetryDate;
        private int attemptNumber;
        private Double duration;
        private String exceptionMessage;
        private String payload;
        private AirflowTask associatedTask;
        private String id;
        private AirflowUrls urls;
        private String taskMcon;
        private String jobMcon;
        private String logUrl;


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

        public Builder setSuccess(boolean success) {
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

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setEnvName(String envName) {
            this.envName = envName;
            return this;
        }

        public Builder setNextRetryDate(String nextRetryDate) {
            this.nextRetryDate = nextRetryDate;
            return this;
        }

        public Builder setAttemptNumber(int attemptNumber) {
            this.attemptNumber = attemptNumber;
            return this;
        }

        public Builder setDuration(Double duration) {
            this.duration = duration;
            return this;
        }

        public Builder setExceptionMessage(String exceptionMessage) {
            this.exceptionMessage = exceptionMessage;
            return this;
        }

        public Builder setPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Builder setAssociatedTask(AirflowTask associatedTask) {
            this.associatedTask = associatedTask;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUrls(AirflowUrls urls) {
            this.urls = urls;
            return this;
        }

        public Builder setTaskMcon(String taskMcon) {
            this.taskMcon = taskMcon;
            return this;
        }

        public Builder setJobMcon(String jobMcon) {
            this.jobMcon = jobMcon;
            return this;
        }

        public Builder setLogUrl(String logUrl) {
            this.logUrl = logUrl;
            return this;
        }


        /**
         * Passes the builder's current values to the all-fields constructor. The builder keeps its
         * values, so calling build twice gives two distinct instances that share the same nested
         * object references, such as resource and urls.
         */
        public AirflowTaskRun build() {
            return new AirflowTaskRun(createdTime, updatedTime, uuid, resource, executionDate, startDate, endDate, success, state, dagId,
                    runId, taskId, envName, nextRetryDate, attemptNumber, duration, exceptionMessage, payload, associatedTask, id, urls, taskMcon, jobMcon, logUrl);
        }

    }

}
