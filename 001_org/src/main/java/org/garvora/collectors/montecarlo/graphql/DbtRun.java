/*
 * Holds one DbtRun record as plain fields, with getters and setters, a positional all-fields
 * constructor and a fluent Builder that feeds that constructor. Timestamps stay as the strings
 * given, with no parsing or checks. toString writes only the non-null fields, in declaration
 * order, each formatted through GraphQLRequestSerializer.getEntry. The class is Serializable and
 * supplies getId for the Node interface.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DbtRun implements Serializable, Node {

    /**
     * Fixed serial version for Java serialization; it must be kept in step whenever the field
     * layout changes in a way that breaks older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private String uuid;
    @NotNull
    private String accountId;
    @NotNull
    private DbtProject dbtProject;
    private DbtJob job;
    @NotNull
    private String dbtRunId;
    private String runLogs;
    private String generatedAt;
    private String startedAt;
    private String command;
    private String branch;
    private DbtJobExecution jobExecution;
    @NotNull
    private String id;

    /**
     * Leaves every field null, so the caller fills them through the setters.
     */
    public DbtRun() {
    }

    /**
     * Arguments are positional and most are Strings, so swapping two of them still compiles and
     * silently stores values in the wrong fields; the Builder avoids this by naming each value.
     */
    public DbtRun(
            String createdTime,
            String updatedTime,
            String uuid,
            String accountId,
            DbtProject dbtProject,
            DbtJob job,
            String dbtRunId,
            String runLogs,
            String generatedAt,
            String startedAt,
            String command,
            String branch,
            DbtJobExecution jobExecution,
            String id
    ) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.accountId = accountId;
        this.dbtProject = dbtProject;
        this.job = job;
        this.dbtRunId = dbtRunId;
        this.runLogs = runLogs;
        this.generatedAt = generatedAt;
        this.startedAt = startedAt;
        this.command = command;
        this.branch = branch;
        this.jobExecution = jobExecution;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public DbtProject getDbtProject() {
        return dbtProject;
    }

    public void setDbtProject(DbtProject dbtProject) {
        this.dbtProject = dbtProject;
    }

    public DbtJob getJob() {
        return job;
    }

    public void setJob(DbtJob job) {
        this.job = job;
    }

    public String getDbtRunId() {
        return dbtRunId;
    }

    public void setDbtRunId(String dbtRunId) {
        this.dbtRunId = dbtRunId;
    }

    public String getRunLogs() {
        return runLogs;
    }

    public void setRunLogs(String runLogs) {
        this.runLogs = runLogs;
    }

    public String getGeneratedAt() {
        return generatedAt;
    }

    public void setGeneratedAt(String generatedAt) {
        this.generatedAt = generatedAt;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public DbtJobExecution getJobExecution() {
        return jobExecution;
    }

    public void setJobExecution(DbtJobExecution jobExecution) {
        this.jobExecution = jobExecution;
    }

    /**
     * Fulfils the Node contract, so Node-typed code identifies this run by its id field, not by
     * uuid or dbtRunId.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Delimiter, prefix and suffix give output shaped like { uuid: ..., id: ... }; when every
        // field is null, the joiner yields only the prefix and suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is added only when non-null, so a missing value drops out of the output
        // instead of printing as null; the order of these checks fixes the order of the output.
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (dbtProject != null) {
            // Nested objects also go through getEntry, so how they appear depends on that
            // serializer and not on this method.
            joiner.add("dbtProject: " + GraphQLRequestSerializer.getEntry(dbtProject));
        }
        if (job != null) {
            joiner.add("job: " + GraphQLRequestSerializer.getEntry(job));
        }
        if (dbtRunId != null) {
            joiner.add("dbtRunId: " + GraphQLRequestSerializer.getEntry(dbtRunId));
        }
        if (runLogs != null) {
            joiner.add("runLogs: " + GraphQLRequestSerializer.getEntry(runLogs));
        }
        if (generatedAt != null) {
            joiner.add("generatedAt: " + GraphQLRequestSerializer.getEntry(generatedAt));
        }
        if (startedAt != null) {
            joiner.add("startedAt: " + GraphQLRequestSerializer.getEntry(startedAt));
        }
        if (command != null) {
            joiner.add("command: " + GraphQLRequestSerializer.getEntry(command));
        }
        if (branch != null) {
            joiner.add("branch: " + GraphQLRequestSerializer.getEntry(branch));
        }
        if (jobExecution != null) {
            joiner.add("jobExecution: " + GraphQLRequestSerializer.getEntry(jobExecution));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder with every value null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable holder mirroring the fields of DbtRun; each setter stores one value and returns the
     * same Builder for chaining, and a later call to the same setter overwrites the earlier value.
     */
    public static class Builder {
        private String createdTime;
        private String updatedTime;
        private String uuid;
        private String accountId;
        private DbtProject dbtProject;
        private DbtJob job;
        private String dbtRunId;
        private String runLogs;
        private String generatedAt;
        private String startedAt;
        private String command;
        private String branch;
        private DbtJobExecution jobExecution;
        private String id;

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

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setDbtProject(DbtProject dbtProject) {
            this.dbtProject = dbtProject;
            return this;
        }

        public Builder setJob(DbtJob job) {
            this.job = job;
            return this;
        }

        public Builder setDbtRunId(String dbtRunId) {
            this.dbtRunId = dbtRunId;
            return this;
        }

        public Builder setRunLogs(String runLogs) {
            this.runLogs = runLogs;
            return this;
        }

        public Builder setGeneratedAt(String generatedAt) {
            this.generatedAt = generatedAt;
            return this;
        }

        public Builder setStartedAt(String startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        public Builder setCommand(String command) {
            this.command = command;
            return this;
        }

        public Builder setBranch(String branch) {
            this.branch = branch;
            return this;
        }

        public Builder setJobExecution(DbtJobExecution jobExecution) {
            this.jobExecution = jobExecution;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public DbtRun build() {
            return new DbtRun(
                    createdTime,
                    updatedTime,
                    uuid,
                    accountId,
                    dbtProject,
                    job,
                    dbtRunId,
                    runLogs,
                    generatedAt,
                    startedAt,
                    command,
                    branch,
                    jobExecution,
                    id
            );
        }
    }

}
