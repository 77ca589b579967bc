/*
 * Models one run step as plain data: identity fields, timing values, status and message text, raw
 * JSON, a link to its DbtRun, a node unique id, a WarehouseTable and a failed record count.
 * Objects are filled through the sixteen-argument constructor, the setters, or the nested Builder,
 * which collects values and passes them to that constructor in one call. toString writes only the
 * non-null fields, in declaration order and inside braces, rendering each value through the
 * codegen library's getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DbtRunStep implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private String uuid;
    @NotNull
    private String accountId;
    private String status;
    /**
     * startedAt and completedAt, like createdTime and updatedTime, are kept as the Strings
     * received. Nothing in this class parses or compares them, so ordering or duration work needs
     * them parsed first.
     */
    private String startedAt;
    private String completedAt;
    private String threadId;
    /**
     * A Double wrapper, so "not reported" (null) stays distinct from 0.0. toString omits null but
     * prints 0.0.
     */
    private Double executionTime;
    private String message;
    /**
     * Kept as a String, so getEntry renders it as a quoted string literal in toString rather than
     * as a nested object.
     */
    private String rawJson;
    /**
     * Holds the related DbtRun by reference. toString includes that run's own rendering whenever
     * it is non-null, so printing a step also prints the run.
     */
    private DbtRun dbtRun;
    private String nodeUniqueId;
    private WarehouseTable table;
    @NotNull
    private String id;
    /**
     * An Integer wrapper, so null (not reported) differs from 0, and 0 is still written by
     * toString.
     */
    private Integer failedRecordsCount;

    public DbtRunStep() {
    }

    /**
     * Twelve of the sixteen parameters are Strings. Swapping, say, uuid and id compiles silently,
     * which is why the Builder's named setters are the clearer way to build a step.
     */
    public DbtRunStep(String createdTime, String updatedTime, String uuid, String accountId, String status, String startedAt, String completedAt, String threadId, Double executionTime, String message, String rawJson, DbtRun dbtRun, String nodeUniqueId, WarehouseTable table, String id, Integer failedRecordsCount) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.accountId = accountId;
        this.status = status;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.threadId = threadId;
        this.executionTime = executionTime;
        this.message = message;
        this.rawJson = rawJson;
        this.dbtRun = dbtRun;
        this.nodeUniqueId = nodeUniqueId;
        this.table = table;
        this.id = id;
        this.failedRecordsCount = failedRecordsCount;
    }

    /**
     * Getters and setters read and write the fields directly, with no checks or copying. An
     * instance stays mutable after it is built.
     */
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(String completedAt) {
        this.completedAt = completedAt;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public Double getExecutionTime() {
        return executionTime;
    }

    public void setExecutionTime(Double executionTime) {
        this.executionTime = executionTime;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    public DbtRun getDbtRun() {
        return dbtRun;
    }

    public void setDbtRun(DbtRun dbtRun) {
        this.dbtRun = dbtRun;
    }

    public String getNodeUniqueId() {
        return nodeUniqueId;
    }

    public void setNodeUniqueId(String nodeUniqueId) {
        this.nodeUniqueId = nodeUniqueId;
    }

    public WarehouseTable getTable() {
        return table;
    }

    public void setTable(WarehouseTable table) {
        this.table = table;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getFailedRecordsCount() {
        return failedRecordsCount;
    }

    public void setFailedRecordsCount(Integer failedRecordsCount) {
        this.failedRecordsCount = failedRecordsCount;
    }

    /**
     * Fields appear in declaration order, each only when non-null. A step with only id "s1" and
     * failedRecordsCount 3 prints as { id: "s1", failedRecordsCount: 3 }, and one with nothing set
     * prints "{  }".
     */
    @Override
    public String toString() {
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
        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }
        if (startedAt != null) {
            joiner.add("startedAt: " + GraphQLRequestSerializer.getEntry(startedAt));
        }
        if (completedAt != null) {
            joiner.add("completedAt: " + GraphQLRequestSerializer.getEntry(completedAt));
        }
        if (threadId != null) {
            joiner.add("threadId: " + GraphQLRequestSerializer.getEntry(threadId));
        }
        if (executionTime != null) {
            joiner.add("executionTime: " + GraphQLRequestSerializer.getEntry(executionTime));
        }
        if (message != null) {
            joiner.add("message: " + GraphQLRequestSerializer.getEntry(message));
        }
        if (rawJson != null) {
            joiner.add("rawJson: " + GraphQLRequestSerializer.getEntry(rawJson));
        }
        if (dbtRun != null) {
            joiner.add("dbtRun: " + GraphQLRequestSerializer.getEntry(dbtRun));
        }
        if (nodeUniqueId != null) {
            joiner.add("nodeUniqueId: " + GraphQLRequestSerializer.getEntry(nodeUniqueId));
        }
        if (table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(table));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (failedRecordsCount != null) {
            joiner.add("failedRecordsCount: " + GraphQLRequestSerializer.getEntry(failedRecordsCount));
        }
        return joiner.toString();
    }

    /**
     * Returns a new Builder on every call, with all sixteen values starting as null.
     */
    public static DbtRunStep.Builder builder() {
        return new DbtRunStep.Builder();
    }

    /**
     * The Builder mirrors the class's sixteen fields and can be reused. Each build call produces a
     * separate DbtRunStep, but references such as dbtRun and table are shared between the built
     * objects.
     */
    public static class Builder {

        private String createdTime;
        private String updatedTime;
        private String uuid;
        private String accountId;
        private String status;
        private String startedAt;
        private String completedAt;
        private String threadId;
        private Double executionTime;
        private String message;
        private String rawJson;
        private DbtRun dbtRun;
        private String nodeUniqueId;
        private WarehouseTable table;
        private String id;
        private Integer failedRecordsCount;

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

        public Builder setStatus(String status) {
            this.status = status;
            return this;
        }

        public Builder setStartedAt(String startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        public Builder setCompletedAt(String completedAt) {
            this.completedAt = completedAt;
            return this;
        }

        public Builder setThreadId(String threadId) {
            this.threadId = threadId;
            return this;
        }

        public Builder setExecutionTime(Double executionTime) {
            this.executionTime = executionTime;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setRawJson(String rawJson) {
            this.rawJson = rawJson;
            return this;
        }

        public Builder setDbtRun(DbtRun dbtRun) {
            this.dbtRun = dbtRun;
            return this;
        }

        public Builder setNodeUniqueId(String nodeUniqueId) {
            this.nodeUniqueId = nodeUniqueId;
            return this;
        }

        public Builder setTable(WarehouseTable table) {
            this.table = table;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setFailedRecordsCount(Integer failedRecordsCount) {
            this.failedRecordsCount = failedRecordsCount;
            return this;
        }

        /**
         * Values are passed in the constructor's exact parameter order. Adding a field means
         * updating the class field, constructor, accessors, toString, the Builder field, its
         * setter and this call together; otherwise the new value is silently dropped.
         */
        public DbtRunStep build() {
            return new DbtRunStep(createdTime, updatedTime, uuid, accountId, status, startedAt, completedAt, threadId, executionTime, message, rawJson, dbtRun, nodeUniqueId, table, id, failedRecordsCount);
        }

    }
}
