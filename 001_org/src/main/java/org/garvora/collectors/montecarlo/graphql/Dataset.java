package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Dataset implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    /**
     * Timestamps are kept as plain strings, and no format is checked here.
     */
    private String deletedAt;
    @NotNull
    private String uuid;
    @NotNull
    private Warehouse warehouse;
    private String project;
    private String dataset;
    private String mcon;
    private String createdAt;
    private String updatedAt;
    /**
     * The flags are Boolean, not boolean, so null means unset and differs from false. Unboxing a
     * null flag into a boolean throws NullPointerException.
     */
    private Boolean isExcluded;
    private Boolean isMuted;
    /**
     * Null when absent, which is not the same as a count of 0. Unboxing a null count throws.
     */
    private Integer tableCount;
    /**
     * Stored by reference, so the list is shared with whoever supplied it.
     */
    private List<MutedEventType> mutedEventTypes;

    public Dataset() {
    }

    /**
     * Nine of the thirteen parameters are Strings, so swapping two of them still compiles.
     * Arguments must follow the field order exactly.
     */
    public Dataset(String id, String deletedAt, String uuid, Warehouse warehouse, String project, String dataset, String mcon, String createdAt, String updatedAt, Boolean isExcluded, Boolean isMuted, Integer tableCount, List<MutedEventType> mutedEventTypes) {
        this.id = id;
        this.deletedAt = deletedAt;
        this.uuid = uuid;
        this.warehouse = warehouse;
        this.project = project;
        this.dataset = dataset;
        this.mcon = mcon;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isExcluded = isExcluded;
        this.isMuted = isMuted;
        this.tableCount = tableCount;
        this.mutedEventTypes = mutedEventTypes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getDataset() {
        return dataset;
    }

    public void setDataset(String dataset) {
        this.dataset = dataset;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Boolean getIsExcluded() {
        return isExcluded;
    }

    public void setIsExcluded(Boolean isExcluded) {
        this.isExcluded = isExcluded;
    }

    public Boolean getIsMuted() {
        return isMuted;
    }

    public void setIsMuted(Boolean isMuted) {
        this.isMuted = isMuted;
    }

    public Integer getTableCount() {
        return tableCount;
    }

    public void setTableCount(Integer tableCount) {
        this.tableCount = tableCount;
    }

    public List<MutedEventType> getMutedEventTypes() {
        return mutedEventTypes;
    }

    public void setMutedEventTypes(List<MutedEventType> mutedEventTypes) {
        this.mutedEventTypes = mutedEventTypes;
    }

    @Override
    public String toString() {
        // Entries follow declaration order, not the order the setters were called, and every null
        // field is dropped. A Dataset with only id set prints just the id entry, and one with no
        // fields set prints "{  }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (deletedAt != null) {
            joiner.add("deletedAt: " + GraphQLRequestSerializer.getEntry(deletedAt));
        }
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (warehouse != null) {
            joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(warehouse));
        }
        if (project != null) {
            joiner.add("project: " + GraphQLRequestSerializer.getEntry(project));
        }
        if (dataset != null) {
            joiner.add("dataset: " + GraphQLRequestSerializer.getEntry(dataset));
        }
        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }
        if (createdAt != null) {
            joiner.add("createdAt: " + GraphQLRequestSerializer.getEntry(createdAt));
        }
        if (updatedAt != null) {
            joiner.add("updatedAt: " + GraphQLRequestSerializer.getEntry(updatedAt));
        }
        if (isExcluded != null) {
            joiner.add("isExcluded: " + GraphQLRequestSerializer.getEntry(isExcluded));
        }
        if (isMuted != null) {
            joiner.add("isMuted: " + GraphQLRequestSerializer.getEntry(isMuted));
        }
        if (tableCount != null) {
            joiner.add("tableCount: " + GraphQLRequestSerializer.getEntry(tableCount));
        }
        if (mutedEventTypes != null) {
            joiner.add("mutedEventTypes: " + GraphQLRequestSerializer.getEntry(mutedEventTypes));
        }
        return joiner.toString();
    }

    public static Dataset.Builder builder() {
        return new Dataset.Builder();
    }

    public static class Builder {

        private String id;
        private String deletedAt;
        private String uuid;
        private Warehouse warehouse;
        private String project;
        private String dataset;
        private String mcon;
        private String createdAt;
        private String updatedAt;
        private Boolean isExcluded;
        private Boolean isMuted;
        private Integer tableCount;
        private List<MutedEventType> mutedEventTypes;

        public Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setWarehouse(Warehouse warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public Builder setProject(String project) {
            this.project = project;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public Builder setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setIsExcluded(Boolean isExcluded) {
            this.isExcluded = isExcluded;
            return this;
        }

        public Builder setIsMuted(Boolean isMuted) {
            this.isMuted = isMuted;
            return this;
        }

        public Builder setTableCount(Integer tableCount) {
            this.tableCount = tableCount;
            return this;
        }

        public Builder setMutedEventTypes(List<MutedEventType> mutedEventTypes) {
            this.mutedEventTypes = mutedEventTypes;
            return this;
        }

        public Dataset build() {
            return new Dataset(id, deletedAt, uuid, warehouse, project, dataset, mcon, createdAt, updatedAt, isExcluded, isMuted, tableCount, mutedEventTypes);
        }

    }
}
