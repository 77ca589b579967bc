/*
 * Holds one connector record as returned by the GraphQL API: string, integer and enum fields plus
 * a nested destination object, every one a reference that can be null at runtime. An instance is
 * filled in one of three ways: through the no-argument constructor and the setters, through the
 * all-arguments constructor, or through the nested Builder, which gathers values and passes them
 * to that constructor in a single call. The class implements Node through getId and is
 * Serializable, so its field set and serialVersionUID decide its serialized form. toString prints
 * only the non-null fields, in declaration order, and renders each value with the GraphQL codegen
 * serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class FivetranConnector implements Serializable, Node {

    /**
     * Fixed version number for Java serialization; a copy serialized under one value cannot be
     * deserialized into the class once this number is changed, so keep it stable while stored or
     * transmitted copies exist.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String createdTime;

    @NotNull
    private String updatedTime;

    @NotNull
    private String uuid;

    @NotNull
    private String mcon;

    @NotNull
    private String accountId;

    @NotNull
    private FivetranDestination fivetranDestination;

    @NotNull
    private String fivetranId;

    @NotNull
    private String service;

    private String schema;

    private String sourceSyncDetails;

    private String createdAt;

    private String succeededAt;

    private String failedAt;

    /**
     * A boxed Integer rather than an int, so an absent frequency stays null instead of turning
     * into 0; toString would print that 0 as if it were a real value.
     */
    private Integer syncFrequency;

    private FivetranConnectorSetupStates setupState;

    private FivetranConnectorSyncStates syncState;

    private FivetranConnectorUpdateStates updateState;

    private String tasks;

    private String warnings;

    /**
     * This is the value getId returns for Node; like the first eight fields, it is marked non-null
     * but is checked only by a validator.
     */
    @NotNull
    private String id;

    private FivetranConnectorStatuses fivetranStatus;

    private String fivetranUrl;

    /**
     * Leaves every field null; values are expected to arrive afterwards through the setters.
     */
    public FivetranConnector() {
    }

    /**
     * Assigns all 22 fields by position with no checks. Builder.build must pass its arguments in
     * exactly this order, because many neighbouring parameters are Strings and a swapped pair
     * would still compile and silently misplace values.
     */
    public FivetranConnector(String createdTime, String updatedTime, String uuid, String mcon, String accountId, FivetranDestination fivetranDestination, String fivetranId, String service, String schema, String sourceSyncDetails, String createdAt, String succeededAt, String failedAt, Integer syncFrequency, FivetranConnectorSetupStates setupState, FivetranConnectorSyncStates syncState, FivetranConnectorUpdateStates updateState, String tasks, String warnings, String id, FivetranConnectorStatuses fivetranStatus, String fivetranUrl) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.uuid = uuid;
        this.mcon = mcon;
        this.accountId = accountId;
        this.fivetranDestination = fivetranDestination;
        this.fivetranId = fivetranId;
        this.service = service;
        this.schema = schema;
        this.sourceSyncDetails = sourceSyncDetails;
        this.createdAt = createdAt;
        this.succeededAt = succeededAt;
        this.failedAt = failedAt;
        this.syncFrequency = syncFrequency;
        this.setupState = setupState;
        this.syncState = syncState;
        this.updateState = updateState;
        this.tasks = tasks;
        this.warnings = warnings;
        this.id = id;
        this.fivetranStatus = fivetranStatus;
        this.fivetranUrl = fivetranUrl;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Setters assign directly, with no null or format check; the time fields are plain Strings and
     * are never parsed here.
     */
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

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the same nested object that this instance holds, so changes made through it show up
     * in this connector too.
     */
    public FivetranDestination getFivetranDestination() {
        return fivetranDestination;
    }

    public void setFivetranDestination(FivetranDestination fivetranDestination) {
        this.fivetranDestination = fivetranDestination;
    }

    public String getFivetranId() {
        return fivetranId;
    }

    public void setFivetranId(String fivetranId) {
        this.fivetranId = fivetranId;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public String getSourceSyncDetails() {
        return sourceSyncDetails;
    }

    public void setSourceSyncDetails(String sourceSyncDetails) {
        this.sourceSyncDetails = sourceSyncDetails;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSucceededAt() {
        return succeededAt;
    }

    public void setSucceededAt(String succeededAt) {
        this.succeededAt = succeededAt;
    }

    public String getFailedAt() {
        return failedAt;
    }

    public void setFailedAt(String failedAt) {
        this.failedAt = failedAt;
    }

    public Integer getSyncFrequency() {
        return syncFrequency;
    }

    public void setSyncFrequency(Integer syncFrequency) {
        this.syncFrequency = syncFrequency;
    }

    public FivetranConnectorSetupStates getSetupState() {
        return setupState;
    }

    public void setSetupState(FivetranConnectorSetupStates setupState) {
        this.setupState = setupState;
    }

    public FivetranConnectorSyncStates getSyncState() {
        return syncState;
    }

    public void setSyncState(FivetranConnectorSyncStates syncState) {
        this.syncState = syncState;
    }

    public FivetranConnectorUpdateStates getUpdateState() {
        return updateState;
    }

    public void setUpdateState(FivetranConnectorUpdateStates updateState) {
        this.updateState = updateState;
    }

    public String getTasks() {
        return tasks;
    }

    public void setTasks(String tasks) {
        this.tasks = tasks;
    }

    public String getWarnings() {
        return warnings;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
    }

    /**
     * Implements Node's accessor by returning the raw id, which can be null if the object was
     * built without it and never validated.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public FivetranConnectorStatuses getFivetranStatus() {
        return fivetranStatus;
    }

    public void setFivetranStatus(FivetranConnectorStatuses fivetranStatus) {
        this.fivetranStatus = fivetranStatus;
    }

    public String getFivetranUrl() {
        return fivetranUrl;
    }

    public void setFivetranUrl(String fivetranUrl) {
        this.fivetranUrl = fivetranUrl;
    }

    /**
     * Builds a readable one-line form for logging or debugging, not a value to parse back.
     */
    @Override
    public String toString() {
        // The separator goes between entries, and the prefix and suffix wrap the whole; if no
        // field is set, the joiner yields only prefix plus suffix, "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each field is added only when it is non-null, so a missing field leaves no key at all.
        // For example, with only createdTime and id set, the result is { createdTime: X, id: Y },
        // where X and Y are whatever getEntry returns for those two values.
        if (this.createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(this.createdTime));
        }
        if (this.updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(this.updatedTime));
        }
        if (this.uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
        }
        if (this.mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(this.mcon));
        }
        if (this.accountId != null) {
            joiner.add("accountId: " + GraphQLRequestSerializer.getEntry(this.accountId));
        }
        // The nested destination and the enum fields below also go through getEntry, so their text
        // depends on how that serializer renders objects and enums rather than on their own
        // toString.
        if (this.fivetranDestination != null) {
            joiner.add("fivetranDestination: " + GraphQLRequestSerializer.getEntry(this.fivetranDestination));
        }
        if (this.fivetranId != null) {
            joiner.add("fivetranId: " + GraphQLRequestSerializer.getEntry(this.fivetranId));
        }
        if (this.service != null) {
            joiner.add("service: " + GraphQLRequestSerializer.getEntry(this.service));
        }
        if (this.schema != null) {
            joiner.add("schema: " + GraphQLRequestSerializer.getEntry(this.schema));
        }
        if (this.sourceSyncDetails != null) {
            joiner.add("sourceSyncDetails: " + GraphQLRequestSerializer.getEntry(this.sourceSyncDetails));
        }
        if (this.createdAt != null) {
            joiner.add("createdAt: " + GraphQLRequestSerializer.getEntry(this.createdAt));
        }
        if (this.succeededAt != null) {
            joiner.add("succeededAt: " + GraphQLRequestSerializer.getEntry(this.succeededAt));
        }
        if (this.failedAt != null) {
            joiner.add("failedAt: " + GraphQLRequestSerializer.getEntry(this.failedAt));
        }
        if (this.syncFrequency != null) {
            joiner.add("syncFrequency: " + GraphQLRequestSerializer.getEntry(this.syncFrequency));
        }
        if (this.setupState != null) {
            joiner.add("setupState: " + GraphQLRequestSerializer.getEntry(this.setupState));
        }
        if (this.syncState != null) {
            joiner.add("syncState: " + GraphQLRequestSerializer.getEntry(this.syncState));
        }
        if (this.updateState != null) {
            joiner.add("updateState: " + GraphQLRequestSerializer.getEntry(this.updateState));
        }
        if (this.tasks != null) {
            joiner.add("tasks: " + GraphQLRequestSerializer.getEntry(this.tasks));
        }
        if (this.warnings != null) {
            joiner.add("warnings: " + GraphQLRequestSerializer.getEntry(this.warnings));
        }
        // id is printed near the end, following declaration order rather than its role as the Node
        // key.
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        }
        if (this.fivetranStatus != null) {
            joiner.add("fivetranStatus: " + GraphQLRequestSerializer.getEntry(this.fivetranStatus));
        }
        if (this.fivetranUrl != null) {
            joiner.add("fivetranUrl: " + GraphQLRequestSerializer.getEntry(this.fivetranUrl));
        }
        // Entries appear in the fixed order of these checks, whatever order the setters were
        // called in.
        return joiner.toString();
    }

    /**
     * Returns a new Builder with every value null; builders share no state with one another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A mutable collector that mirrors the outer fields. Each setter returns the builder for
     * chaining, and setters may be called in any order or more than once, with the last value
     * winning.
     */
    public static class Builder {

        private String createdTime;

        private String updatedTime;

        private String uuid;

        private String mcon;

        private String accountId;

        private FivetranDestination fivetranDestination;

        private String fivetranId;

        private String service;

        private String schema;

        private String sourceSyncDetails;

        private String createdAt;

        private String succeededAt;

        private String failedAt;

        private Integer syncFrequency;

        private FivetranConnectorSetupStates setupState;

        private FivetranConnectorSyncStates syncState;

        private FivetranConnectorUpdateStates updateState;

        private String tasks;

        private String warnings;

        private String id;

        private FivetranConnectorStatuses fivetranStatus;

        private String fivetranUrl;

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

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        /**
         * Stores the destination by reference; every connector built afterwards shares this same
         * object.
         */
        public Builder setFivetranDestination(FivetranDestination fivetranDestination) {
            this.fivetranDestination = fivetranDestination;
            return this;
        }

        public Builder setFivetranId(String fivetranId) {
            this.fivetranId = fivetranId;
            return this;
        }

        public Builder setService(String service) {
            this.service = service;
            return this;
        }

        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }

        public Builder setSourceSyncDetails(String sourceSyncDetails) {
            this.sourceSyncDetails = sourceSyncDetails;
            return this;
        }

        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setSucceededAt(String succeededAt) {
            this.succeededAt = succeededAt;
            return this;
        }

        public Builder setFailedAt(String failedAt) {
            this.failedAt = failedAt;
            return this;
        }

        public Builder setSyncFrequency(Integer syncFrequency) {
            this.syncFrequency = syncFrequency;
            return this;
        }

        public Builder setSetupState(FivetranConnectorSetupStates setupState) {
            this.setupState = setupState;
            return this;
        }

        public Builder setSyncState(FivetranConnectorSyncStates syncState) {
            this.syncState = syncState;
            return this;
        }

        public Builder setUpdateState(FivetranConnectorUpdateStates updateState) {
            this.updateState = updateState;
            return this;
        }

        public Builder setTasks(String tasks) {
            this.tasks = tasks;
            return this;
        }

        public Builder setWarnings(String warnings) {
            this.warnings = warnings;
            return this;
        }

        /**
         * Supplies the value that Node.getId will return on the built object.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setFivetranStatus(FivetranConnectorStatuses fivetranStatus) {
            this.fivetranStatus = fivetranStatus;
            return this;
        }

        public Builder setFivetranUrl(String fivetranUrl) {
            this.fivetranUrl = fivetranUrl;
            return this;
        }

        /**
         * Reads the builder's current values into a new instance on each call, so one builder can
         * produce several connectors. Setter calls made after a build do not change objects
         * already built, although a FivetranDestination reference stays shared between them.
         */
        public FivetranConnector build() {
            return new FivetranConnector(createdTime, updatedTime, uuid, mcon, accountId, fivetranDestination, fivetranId, service, schema, sourceSyncDetails, createdAt, succeededAt, failedAt, syncFrequency, setupState, syncState, updateState, tasks, warnings, id, fivetranStatus, fivetranUrl);
        }
    }
}
