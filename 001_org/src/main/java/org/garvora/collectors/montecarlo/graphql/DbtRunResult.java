/*
 * Holds one dbt run result record as plain mutable properties. It can be filled through the
 * no-argument constructor and setters, through the all-arguments constructor, or through the
 * nested Builder, whose build() forwards its values to that constructor. toString prints only the
 * properties that are set, with each value formatted by GraphQLRequestSerializer.getEntry. The
 * property names match the fields that DbtRunResultResponseProjection selects.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

@SuppressWarnings("unused")
public class DbtRunResult implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable across builds while the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String nodeId;
    private String nodeName;
    private String runStartedAt;
    private String startedAt;
    /**
     * A boxed Double lets an absent execution time be null, which toString then omits. The
     * timestamps runStartedAt and startedAt are held as strings, with no parsing here.
     */
    private Double executionTime;
    private String status;
    private String runUuid;
    private String mcon;
    private String jobName;
    private String jobMcon;
    private String command;

    public DbtRunResult() {
    }

    /**
     * Arguments are positional and ten of the eleven are String, so a swapped pair still compiles
     * without warning. Builder.build depends on this exact order.
     */
    public DbtRunResult(String nodeId, String nodeName, String runStartedAt, String startedAt, Double executionTime, String status, String runUuid, String mcon, String jobName, String jobMcon, String command) {
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.runStartedAt = runStartedAt;
        this.startedAt = startedAt;
        this.executionTime = executionTime;
        this.status = status;
        this.runUuid = runUuid;
        this.mcon = mcon;
        this.jobName = jobName;
        this.jobMcon = jobMcon;
        this.command = command;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getRunStartedAt() {
        return runStartedAt;
    }

    public void setRunStartedAt(String runStartedAt) {
        this.runStartedAt = runStartedAt;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public Double getExecutionTime() {
        return executionTime;
    }

    public void setExecutionTime(Double executionTime) {
        this.executionTime = executionTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRunUuid() {
        return runUuid;
    }

    public void setRunUuid(String runUuid) {
        this.runUuid = runUuid;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobMcon() {
        return jobMcon;
    }

    public void setJobMcon(String jobMcon) {
        this.jobMcon = jobMcon;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    @Override
    public String toString() {
        // With every property null nothing is added, and the joiner yields only its prefix and
        // suffix, "{  }". With just nodeId and status set, the output is "{ nodeId: …, status: …
        // }", in declaration order.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        // Each null check drops the property entirely instead of printing a null entry.
        if (nodeId != null) {
            joiner.add("nodeId: " + GraphQLRequestSerializer.getEntry(nodeId));
        }
        if (nodeName != null) {
            joiner.add("nodeName: " + GraphQLRequestSerializer.getEntry(nodeName));
        }
        if (runStartedAt != null) {
            joiner.add("runStartedAt: " + GraphQLRequestSerializer.getEntry(runStartedAt));
        }
        if (startedAt != null) {
            joiner.add("startedAt: " + GraphQLRequestSerializer.getEntry(startedAt));
        }
        if (executionTime != null) {
            joiner.add("executionTime: " + GraphQLRequestSerializer.getEntry(executionTime));
        }
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (runUuid != null) {
            joiner.add("runUuid: " + GraphQLRequestSerializer.getEntry(runUuid));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (jobName != null) {
            joiner.add("jobName: " + GraphQLRequestSerializer.getEntry(jobName));
        }
        if (jobMcon != null) {
            joiner.add("jobMcon: " + GraphQLRequestSerializer.getEntry(jobMcon));
        }
        if (command != null) {
            joiner.add("command: " + GraphQLRequestSerializer.getEntry(command));
        }

        return joiner.toString();
    }

    /**
     * Returns a new Builder with every property null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A mutable, chainable holder. Any value not set stays null in the built result, and build can
     * be called again to get another instance with the current values.
     */
    public static class Builder {

        private String nodeId;
        private String nodeName;
        private String runStartedAt;
        private String startedAt;
        private Double executionTime;
        private String status;
        private String runUuid;
        private String mcon;
        private String jobName;
        private String jobMcon;
        private String command;

        public Builder setNodeId(String nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public Builder setNodeName(String nodeName) {
            this.nodeName = nodeName;
            return this;
        }

        public Builder setRunStartedAt(String runStartedAt) {
            this.runStartedAt = runStartedAt;
            return this;
        }

        public Builder setStartedAt(String startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        public Builder setExecutionTime(Double executionTime) {
            this.executionTime = executionTime;
            return this;
        }

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setRunUuid(String runUuid) {
            this.runUuid = runUuid;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setJobName(String jobName) {
            this.jobName = jobName;
            return this;
        }

        public Builder setJobMcon(String jobMcon) {
            this.jobMcon = jobMcon;
            return this;
        }

        public Builder setCommand(String command) {
            this.command = command;
            return this;
        }

        /**
         * Passes the collected values in the constructor's parameter order. Adding a property
         * means updating the fields, setters, this call and the constructor together.
         */
        public DbtRunResult build() {
            return new DbtRunResult(nodeId, nodeName, runStartedAt, startedAt, executionTime, status, runUuid, mcon, jobName, jobMcon,
                    command);
        }

    }

}
