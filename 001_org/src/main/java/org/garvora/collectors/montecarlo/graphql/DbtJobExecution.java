/*
 * Holds one execution of a dbt job as a serializable value: timestamps and run identifiers as
 * unparsed strings, the owning account, the DbtJob that ran, a DbtJobExecutionStatuses status and
 * a display name. It implements Node through getId. Instances are filled through the all-arguments
 * constructor, the setters or the nested Builder, whose build forwards its fields to that
 * constructor unchanged. toString lists only the non-null fields, in declaration order, through
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DbtJobExecution implements Serializable, Node {

    /**
     * Fixed serial version, so Java serialization does not compute one from the class shape.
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
    /**
     * Holds a full DbtJob object, so Java serialization of an execution also serializes the
     * referenced job.
     */
    @NotNull
    private DbtJob job;
    /**
     * startedAt and finishedAt are optional and kept as strings, so no ordering between them is
     * checked.
     */
    private String startedAt;
    private String finishedAt;
    /**
     * May be null, in which case toString leaves status out.
     */
    private DbtJobExecutionStatuses status;
    private String dbtCloudRunId;
    @NotNull
    private String displayName;
    /**
     * invocationId and dbtCloudRunId are separate optional strings, and this class derives neither
     * from the other.
     */
    private String invocationId;
    @NotNull
    private String id;

    /**
     * Leaves every field null for the setters to fill.
     */
    public DbtJobExecution() {
    }

    /**
     * Ten of the twelve parameters are Strings, so swapped arguments compile silently.
     * Builder.build passes them in exactly this order.
     */
    public DbtJobExecution(String createdTime, String updatedTime, String uuid, String accountId, DbtJob job, String startedAt, String finishedAt, DbtJobExecutionStatuses status, String dbtCloudRunId, String displayName, String invocationId, String id) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.accountId = accountId;
        this.job = job;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.status = status;
        this.dbtCloudRunId = dbtCloudRunId;
        this.displayName = displayName;
        this.invocationId = invocationId;
        this.id = id;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedTime() {
        return this.updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public DbtJob getJob() {
        return this.job;
    }

    public void setJob(DbtJob job) {
        this.job = job;
    }

    public String getStartedAt() {
        return this.startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getFinishedAt() {
        return this.finishedAt;
    }

    public void setFinishedAt(String finishedAt) {
        this.finishedAt = finishedAt;
    }

    public DbtJobExecutionStatuses getStatus() {
        return this.status;
    }

    public void setStatus(DbtJobExecutionStatuses status) {
        this.status = status;
    }

    public String getDbtCloudRunId() {
        return this.dbtCloudRunId;
    }

    public void setDbtCloudRunId(String dbtCloudRunId) {
        this.dbtCloudRunId = dbtCloudRunId;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getInvocationId() {
        return this.invocationId;
    }

    public void setInvocationId(String invocationId) {
        this.invocationId = invocationId;
    }

    /**
     * Satisfies the Node interface, so generic Node handling can read this id.
     */
    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // With every field null nothing is added, and StringJoiner returns the prefix plus the
        // suffix, "{  }" with two spaces. Unlike DbtJob, this class has no primitive field that
        // always appears.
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
        if (accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(accountId));
        }
        if (job != null) {
            joiner.add("job: " + GraphQLRequestSerializer.getEntry(job));
        }
        if (startedAt != null) {
            joiner.add("startedAt: " + GraphQLRequestSerializer.getEntry(startedAt));
        }
        if (finishedAt != null) {
            joiner.add("finishedAt: " + GraphQLRequestSerializer.getEntry(finishedAt));
        }
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (dbtCloudRunId != null) {
            joiner.add("dbtCloudRunId: " + GraphQLRequestSerializer.getEntry(dbtCloudRunId));
        }
        if (displayName != null) {
            joiner.add("displayName: " + GraphQLRequestSerializer.getEntry(displayName));
        }
        if (invocationId != null) {
            joiner.add("invocationId: " + GraphQLRequestSerializer.getEntry(invocationId));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder each time.
     */
    public static Builder builder() {
        return new Builder();
    }

    
    /**
     * Mutable staging copy of the twelve fields, where every setter returns this Builder for
     * chaining. Reusing one Builder yields executions built from whatever values were last set,
     * all sharing the same DbtJob reference if one was set.
     */
    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private String uuid;
        private String accountId;
        private DbtJob job;
        private String startedAt;
        private String finishedAt;
        private DbtJobExecutionStatuses status;
        private String dbtCloudRunId;
        private String displayName;
        private String invocationId;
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

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setJob(DbtJob job) {
            this.job = job;
            return this;
        }

        public Builder setStartedAt(String startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        public Builder setFinishedAt(String finishedAt) {
            this.finishedAt = finishedAt;
            return this;
        }

        public Builder setStatus(DbtJobExecutionStatuses status) {
            this.status = status;
            return this;
        }

        public Builder setDbtCloudRunId(String dbtCloudRunId) {
            this.dbtCloudRunId = dbtCloudRunId;
            return this;
        }

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder setInvocationId(String invocationId) {
            this.invocationId = invocationId;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public DbtJobExecution build() {
            DbtJobExecution dbtJobExecution = new DbtJobExecution(createdTime, updatedTime, uuid, accountId, job, startedAt, finishedAt, status, dbtCloudRunId, displayName, invocationId, id);
            return dbtJobExecution;
        }

    }
}
