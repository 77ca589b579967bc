/*
 * Holds one AirflowTask record. It has ten required values, two of which, account and resource,
 * are nested objects, plus two optional lists of WarehouseTable. It can be filled through setters,
 * through the twelve-argument constructor, or through the Builder, whose build hands its values to
 * that constructor in the same order. The class implements ETLTaskUnionType and Node and overrides
 * getId for code that sees it only through those types. toString lists just the non-null fields,
 * each formatted by GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AirflowTask implements Serializable, ETLTaskUnionType, Node {
    
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private Account account;
    @NotNull
    private String uuid;
    @NotNull
    private EtlContainer resource;
    @NotNull
    private String mcon;
    @NotNull
    private String dagId;
    @NotNull
    private String taskId;
    @NotNull
    private String envName;
    /**
     * sourceTables and destTables may be null, and toString then leaves them out. An empty list is
     * not null, so it is still printed.
     */
    private List<WarehouseTable> sourceTables;
    private List<WarehouseTable> destTables;

    public AirflowTask() {

    }

    /**
     * Stores every argument, lists included, by reference with no copy or check. Eight of the
     * twelve parameters are Strings, so arguments given in the wrong order among them still
     * compile.
     */
    public AirflowTask(String id, String createdTime, String updatedTime, Account account, String uuid, EtlContainer resource, String mcon, String dagId, String taskId, String envName, List<WarehouseTable> sourceTables, List<WarehouseTable> destTables) {
        this.id = id;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.account = account;
        this.uuid = uuid;
        this.resource = resource;
        this.mcon = mcon;
        this.dagId = dagId;
        this.taskId = taskId;
        this.envName = envName;
        this.sourceTables = sourceTables;
        this.destTables = destTables;
    }

    /**
     * getId is the override required by one of the implemented interfaces.
     */
    @Override
    public String getId() {
        return id;
    }
    public void setId(String id) {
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
    public Account getAccount() {
        return account;
    }
    public void setAccount(Account account) {
        this.account = account;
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
    public String getMcon() {
        return mcon;
    }
    public void setMcon(String mcon) {
        this.mcon = mcon;
    }
    public String getDagId() {
        return dagId;
    }
    public void setDagId(String dagId) {
        this.dagId = dagId;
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
    /**
     * Returns the held list itself, so changes made through the returned list alter this object's
     * state.
     */
    public List<WarehouseTable> getSourceTables() {
        return sourceTables;
    }
    /**
     * Keeps the caller's list object, so later changes the caller makes to it show up here.
     */
    public void setSourceTables(List<WarehouseTable> sourceTables) {
        this.sourceTables = sourceTables;
    }
    public List<WarehouseTable> getDestTables() {
        return destTables;
    }
    public void setDestTables(List<WarehouseTable> destTables) {
        this.destTables = destTables;
    }

    @Override
    public String toString() {
        // Uses the same format as the other record types: entries separated by ", " and wrapped in
        // "{ " and " }", giving "{  }" when every field is null.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        }
        if (this.createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(this.createdTime));
        }
        if (this.updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(this.updatedTime));
        }
        // account and resource are nested objects; how they are printed depends on getEntry and on
        // their own types, not on this method.
        if (this.account != null) {
            joiner.add("account: " + GraphQLRequestSerializer.getEntry(this.account));
        }
        if (this.uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
        }
        if (this.resource != null) {
            joiner.add("resource: " + GraphQLRequestSerializer.getEntry(this.resource));
        }
        if (this.mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(this.mcon));
        }
        if (this.dagId != null) {
            joiner.add("dagId: " + GraphQLRequestSerializer.getEntry(this.dagId));
        }
        if (this.taskId != null) {
            joiner.add("taskId: " + GraphQLRequestSerializer.getEntry(this.taskId));
        }
        if (this.envName != null) {
            joiner.add("envName: " + GraphQLRequestSerializer.getEntry(this.envName));
        }
        // A non-null list is written out even when it is empty; a null list is skipped.
        if (this.sourceTables != null) {
            joiner.add("sourceTables: " + GraphQLRequestSerializer.getEntry(this.sourceTables));
        }
        if (this.destTables != null) {
            joiner.add("destTables: " + GraphQLRequestSerializer.getEntry(this.destTables));
        }
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mirrors AirflowTask's twelve fields, and any field that is never set stays null.
     */
    public static class Builder {
        private String id;
        private String createdTime;
        private String updatedTime;
        private Account account;
        private String uuid;
        private EtlContainer resource;
        private String mcon;
        private String dagId;
        private String taskId;
        private String envName;
        private List<WarehouseTable> sourceTables;
        private List<WarehouseTable> destTables;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
            return this;
        }

        public Builder setAccount(Account account) {
            this.account = account;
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

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setDagId(String dagId) {
            this.dagId = dagId;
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

        public Builder setSourceTables(List<WarehouseTable> sourceTables) {
            this.sourceTables = sourceTables;
            return this;
        }

        public Builder setDestTables(List<WarehouseTable> destTables) {
            this.destTables = destTables;
            return this;
        }

        public AirflowTask build() {
            return new AirflowTask(id, createdTime, updatedTime, account, uuid, resource, mcon, dagId, taskId, envName, sourceTables, destTables);
        }

    }

}
