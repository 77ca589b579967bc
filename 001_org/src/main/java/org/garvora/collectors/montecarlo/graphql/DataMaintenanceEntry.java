/*
 * Carries one data-maintenance record: creation and update times, an id, an account UUID, optional
 * resource and table identifiers (database, dataset, full table id), a maintenanceType, a start
 * and end time and a reason. It can be filled through the twelve-argument constructor, per-field
 * setters or the nested Builder, whose build passes all twelve values in constructor order.
 * toString writes only the non-null fields, in declaration order, inside braces, each formatted by
 * GraphQLRequestSerializer.getEntry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class DataMaintenanceEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only the first four fields carry NotNull, and only a javax.validation validator acts on it;
     * the constructors, setters and Builder store null for any of them.
     */
    @NotNull
    private String createdTime;
    @NotNull
    private String updatedTime;
    @NotNull
    private String id;
    @NotNull
    private String accountUuid;
    /**
     * The remaining eight fields are optional and may be left null, in which case toString skips
     * them.
     */
    private String resourceUuid;
    private String database;
    private String dataset;
    private String fullTableId;
    /**
     * Any DataMaintenanceMetric value or null is accepted; no combination with the time or table
     * fields is checked.
     */
    private DataMaintenanceMetric maintenanceType;
    /**
     * startTime and endTime, like the created and updated times, are plain strings; nothing here
     * parses them or checks that the start comes before the end.
     */
    private String startTime;
    private String endTime;
    private String reason;

    public DataMaintenanceEntry() {
    }

    /**
     * Takes eleven String parameters among its twelve, so swapping two of them still compiles; the
     * Builder's named setters avoid relying on that position order.
     */
    public DataMaintenanceEntry(String createdTime, String updatedTime, String id, String accountUuid, String resourceUuid, String database, String dataset, String fullTableId, DataMaintenanceMetric maintenanceType, String startTime, String endTime, String reason) {
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.id = id;
        this.accountUuid = accountUuid;
        this.resourceUuid = resourceUuid;
        this.database = database;
        this.dataset = dataset;
        this.fullTableId = fullTableId;
        this.maintenanceType = maintenanceType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.reason = reason;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Each setter replaces a single field without touching the others; setting null removes that
     * field from the toString output.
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getResourceUuid() {
        return resourceUuid;
    }

    public void setResourceUuid(String resourceUuid) {
        this.resourceUuid = resourceUuid;
    }

    public String getDatabase() {
        return database;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public String getDataset() {
        return dataset;
    }

    public void setDataset(String dataset) {
        this.dataset = dataset;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public DataMaintenanceMetric getMaintenanceType() {
        return maintenanceType;
    }

    public void setMaintenanceType(DataMaintenanceMetric maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order with nulls dropped; an entry with only id and reason
        // set prints as "{ id: ..., reason: ... }", and a fresh entry as "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (accountUuid != null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(accountUuid));
        }
        if (resourceUuid != null) {
            joiner.add("resourceUuid: " + GraphQLRequestSerializer.getEntry(resourceUuid));
        }
        if (database != null) {
            joiner.add("database: " + GraphQLRequestSerializer.getEntry(database));
        }
        if (dataset != null) {
            joiner.add("dataset: " + GraphQLRequestSerializer.getEntry(dataset));
        }
        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }
        if (maintenanceType != null) {
            joiner.add("maintenanceType: " + GraphQLRequestSerializer.getEntry(maintenanceType));
        }
        if (startTime != null) {
            joiner.add("startTime: " + GraphQLRequestSerializer.getEntry(startTime));
        }
        if (endTime != null) {
            joiner.add("endTime: " + GraphQLRequestSerializer.getEntry(endTime));
        }
        if (reason != null) {
            joiner.add("reason: " + GraphQLRequestSerializer.getEntry(reason));
        }
        return joiner.toString();
    }

    public static DataMaintenanceEntry.Builder builder() {
        return new DataMaintenanceEntry.Builder();
    }

    /**
     * Mirrors the twelve entry fields; each setter stores its value and returns this Builder, so
     * calls can be chained in any order.
     */
    public static class Builder {

        /**
         * Builder state starts all null, so build with no setter calls yields an entry whose
         * toString is "{  }".
         */
        private String createdTime;
        private String updatedTime;
        private String id;
        private String accountUuid;
        private String resourceUuid;
        private String database;
        private String dataset;
        private String fullTableId;
        private DataMaintenanceMetric maintenanceType;
        private String startTime;
        private String endTime;
        private String reason;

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

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setResourceUuid(String resourceUuid) {
            this.resourceUuid = resourceUuid;
            return this;
        }

        public Builder setDatabase(String database) {
            this.database = database;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setMaintenanceType(DataMaintenanceMetric maintenanceType) {
            this.maintenanceType = maintenanceType;
            return this;
        }

        public Builder setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * Passes the twelve values positionally in the constructor's exact order; adding a field
         * means updating the Builder fields, this call and the constructor together, or values
         * land in the wrong slots.
         */
        public DataMaintenanceEntry build() {
            return new DataMaintenanceEntry(createdTime, updatedTime, id, accountUuid, resourceUuid, database, dataset, fullTableId, maintenanceType, startTime, endTime, reason);
        }

    }
}
