/*
 * Holds one warehouse table's health record as a plain data object with identity, location,
 * timestamps, anomaly flags, importance data, tags and capabilities. An instance is filled either
 * through the no-argument constructor and setters, through the all-fields constructor, or through
 * the nested Builder, whose build call forwards every collected value to that constructor in field
 * order. Reference-typed fields may be null, while primitive fields default to false or 0.
 * toString renders the state as a brace-wrapped list of name and value pairs via
 * GraphQLRequestSerializer.getEntry, leaving out null references but always writing primitives.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * getId satisfies the Node interface, so code working against Node can read this record's id
 * without knowing the concrete type; Serializable lets instances go through Java object
 * serialization, which writes every field below.
 */
public class WarehouseTableHealth implements Serializable, Node {
    /**
     * Java serialization compares this fixed UID when reading a stream, so objects written earlier
     * can only be read back while the value stays 1L.
     */
    private static final long serialVersionUID = 1L;
    @NotNull
    private String id;
    private String tableId;
    @NotNull
    private String fullTableId;
    @NotNull
    private Warehouse warehouse;
    @NotNull
    private String discoveredTime;
    private String friendlyName;
    private String location;
    private String projectName;
    private String dataset;
    private String description;
    private String tableType;
    /**
     * Wrapper Boolean rather than boolean, so this flag has a third, unknown state; null keeps it
     * out of toString, unlike the primitive flags further down.
     */
    private Boolean isEncrypted;
    private String createdTime;
    private String lastModified;
    private String viewQuery;
    private Boolean viewIsMaterialized;
    /**
     * Held by reference, not copied, so later changes the caller makes to the passed list show up
     * in this object and in its toString output.
     */
    private List<String> labels;
    private String path;
    /**
     * A primitive int, so an unset priority reads as 0 and cannot be told apart from an explicit
     * 0; toString always prints it.
     */
    private int priority;
    /**
     * Primitive boolean fields from here on default to false when never set and are always present
     * in toString output.
     */
    private boolean tracked;
    private WarehouseTableModelStatus status;
    private boolean freshnessAnomaly;
    private boolean sizeAnomaly;
    private boolean freshnessSizeAnomaly;
    private boolean metricAnomaly;
    private boolean dynamicTable;
    /**
     * isDeleted and deletedAt are independent fields; nothing here keeps them consistent, so a
     * record can be flagged deleted with a null deletedAt or the reverse.
     */
    private boolean isDeleted;
    private String deletedAt;
    @NotNull
    private String lastObserved;
    private boolean isExcluded;
    private boolean isMonitored;
    private String dataProvider;
    private String mcon;
    /**
     * Nullable Double; a null score is left out of toString, whereas the paired
     * importanceScoreIsCustom flag is a primitive and always printed.
     */
    private Double importanceScore;
    private Boolean isImportant;
    private String lastActivity;
    private boolean importanceScoreIsCustom;
    private boolean isImportantIsCustom;
    /**
     * Like labels, the tags and categoriesWithMonitors lists are stored as given and shared with
     * whoever passed them in.
     */
    private List<ObjectProperty> tags;
    private List<IncidentCategory> categoriesWithMonitors;
    private TableCapabilitiesResponse tableCapabilities;

    public WarehouseTableHealth() {
    }

    /**
     * Parameters are positional and several neighbours share a type (many Strings, many booleans),
     * so swapping two of them still compiles but stores values in the wrong fields; Builder.build
     * passes its fields in exactly this order and must be kept in step with any change here.
     */
    public WarehouseTableHealth(String id, String tableId, String fullTableId, Warehouse warehouse, String discoveredTime, String friendlyName, String location, String projectName, String dataset, String description, String tableType, Boolean isEncrypted, String createdTime, String lastModified, String viewQuery, Boolean viewIsMaterialized, List<String> labels, String path, int priority, boolean tracked, WarehouseTableModelStatus status, boolean freshnessAnomaly, boolean sizeAnomaly, boolean freshnessSizeAnomaly, boolean metricAnomaly, boolean dynamicTable, boolean isDeleted, String deletedAt, String lastObserved, boolean isExcluded, boolean isMonitored, String dataProvider, String mcon, Double importanceScore, Boolean isImportant, String lastActivity, boolean importanceScoreIsCustom, boolean isImportantIsCustom, List<ObjectProperty> tags, List<IncidentCategory> categoriesWithMonitors, TableCapabilitiesResponse tableCapabilities) {
        this.id = id;
        this.tableId = tableId;
        this.fullTableId = fullTableId;
        this.warehouse = warehouse;
        this.discoveredTime = discoveredTime;
        this.friendlyName = friendlyName;
        this.location = location;
        this.projectName = projectName;
        this.dataset = dataset;
        this.description = description;
        this.tableType = tableType;
        this.isEncrypted = isEncrypted;
        this.createdTime = createdTime;
        this.lastModified = lastModified;
        this.viewQuery = viewQuery;
        this.viewIsMaterialized = viewIsMaterialized;
        this.labels = labels;
        this.path = path;
        this.priority = priority;
        this.tracked = tracked;
        this.status = status;
        this.freshnessAnomaly = freshnessAnomaly;
        this.sizeAnomaly = sizeAnomaly;
        this.freshnessSizeAnomaly = freshnessSizeAnomaly;
        this.metricAnomaly = metricAnomaly;
        this.dynamicTable = dynamicTable;
        this.isDeleted = isDeleted;
        this.deletedAt = deletedAt;
        this.lastObserved = lastObserved;
        this.isExcluded = isExcluded;
        this.isMonitored = isMonitored;
        this.dataProvider = dataProvider;
        this.mcon = mcon;
        this.importanceScore = importanceScore;
        this.isImportant = isImportant;
        this.lastActivity = lastActivity;
        this.importanceScoreIsCustom = importanceScoreIsCustom;
        this.isImportantIsCustom = isImportantIsCustom;
        this.tags = tags;
        this.categoriesWithMonitors = categoriesWithMonitors;
        this.tableCapabilities = tableCapabilities;
    }

    /**
     * Implements the Node accessor; the returned id may be null for instances that were never
     * given one.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getFullTableId() {
        return fullTableId;
    }

    public void setFullTableId(String fullTableId) {
        this.fullTableId = fullTableId;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public String getDiscoveredTime() {
        return discoveredTime;
    }

    public void setDiscoveredTime(String discoveredTime) {
        this.discoveredTime = discoveredTime;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getDataset() {
        return dataset;
    }

    public void setDataset(String dataset) {
        this.dataset = dataset;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    /**
     * Returns the wrapper; assigning it straight to a primitive boolean unboxes it and throws
     * NullPointerException when the value is null.
     */
    public Boolean getIsEncrypted() {
        return isEncrypted;
    }

    public void setIsEncrypted(Boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getViewQuery() {
        return viewQuery;
    }

    public void setViewQuery(String viewQuery) {
        this.viewQuery = viewQuery;
    }

    public Boolean getViewIsMaterialized() {
        return viewIsMaterialized;
    }

    public void setViewIsMaterialized(Boolean viewIsMaterialized) {
        this.viewIsMaterialized = viewIsMaterialized;
    }

    /**
     * Returns the stored list itself, so edits through the result change this object's state.
     */
    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns 0 both when priority was never set and when it was set to 0.
     */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean getTracked() {
        return tracked;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public WarehouseTableModelStatus getStatus() {
        return status;
    }

    public void setStatus(WarehouseTableModelStatus status) {
        this.status = status;
    }

    public boolean getFreshnessAnomaly() {
        return freshnessAnomaly;
    }

    public void setFreshnessAnomaly(boolean freshnessAnomaly) {
        this.freshnessAnomaly = freshnessAnomaly;
    }

    public boolean getSizeAnomaly() {
        return sizeAnomaly;
    }

    public void setSizeAnomaly(boolean sizeAnomaly) {
        this.sizeAnomaly = sizeAnomaly;
    }

    public boolean getFreshnessSizeAnomaly() {
        return freshnessSizeAnomaly;
    }

    public void setFreshnessSizeAnomaly(boolean freshnessSizeAnomaly) {
        this.freshnessSizeAnomaly = freshnessSizeAnomaly;
    }

    public boolean getMetricAnomaly() {
        return metricAnomaly;
    }

    public void setMetricAnomaly(boolean metricAnomaly) {
        this.metricAnomaly = metricAnomaly;
    }

    public boolean getDynamicTable() {
        return dynamicTable;
    }

    public void setDynamicTable(boolean dynamicTable) {
        this.dynamicTable = dynamicTable;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public String getLastObserved() {
        return lastObserved;
    }

    public void setLastObserved(String lastObserved) {
        this.lastObserved = lastObserved;
    }

    public boolean getIsExcluded() {
        return isExcluded;
    }

    public void setIsExcluded(boolean isExcluded) {
        this.isExcluded = isExcluded;
    }

    public boolean getIsMonitored() {
        return isMonitored;
    }

    public void setIsMonitored(boolean isMonitored) {
        this.isMonitored = isMonitored;
    }

    public String getDataProvider() {
        return dataProvider;
    }

    public void setDataProvider(String dataProvider) {
        this.dataProvider = dataProvider;
    }

    public String getMcon() {
        return mcon;
    }

    public void setMcon(String mcon) {
        this.mcon = mcon;
    }

    /**
     * Unboxing this Double into a double throws NullPointerException when no score was set.
     */
    public Double getImportanceScore() {
        return importanceScore;
    }

    public void setImportanceScore(Double importanceScore) {
        this.importanceScore = importanceScore;
    }

    public Boolean getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(Boolean isImportant) {
        this.isImportant = isImportant;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    public boolean getImportanceScoreIsCustom() {
        return importanceScoreIsCustom;
    }

    public void setImportanceScoreIsCustom(boolean importanceScoreIsCustom) {
        this.importanceScoreIsCustom = importanceScoreIsCustom;
    }

    public boolean getIsImportantIsCustom() {
        return isImportantIsCustom;
    }

    public void setIsImportantIsCustom(boolean isImportantIsCustom) {
        this.isImportantIsCustom = isImportantIsCustom;
    }

    public List<ObjectProperty> getTags() {
        return tags;
    }

    public void setTags(List<ObjectProperty> tags) {
        this.tags = tags;
    }

    public List<IncidentCategory> getCategoriesWithMonitors() {
        return categoriesWithMonitors;
    }

    public void setCategoriesWithMonitors(List<IncidentCategory> categoriesWithMonitors) {
        this.categoriesWithMonitors = categoriesWithMonitors;
    }

    public TableCapabilitiesResponse getTableCapabilities() {
        return tableCapabilities;
    }

    public void setTableCapabilities(TableCapabilitiesResponse tableCapabilities) {
        this.tableCapabilities = tableCapabilities;
    }

    /**
     * Builds the text with a StringJoiner using ", " between entries, "{ " in front and " }" at
     * the end, adding entries in field declaration order.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Null reference fields add no entry at all, so the output cannot distinguish a null value
        // from a field that does not exist.
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }

        if (tableId != null) {
            joiner.add("tableId: " + GraphQLRequestSerializer.getEntry(tableId));
        }

        if (fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(fullTableId));
        }

        // Nested objects and lists are handed to getEntry whole, so how they appear depends on
        // that library method and on the nested types.
        if (warehouse != null) {
            joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(warehouse));
        }

        if (discoveredTime != null) {
            joiner.add("discoveredTime: " + GraphQLRequestSerializer.getEntry(discoveredTime));
        }

        if (friendlyName != null) {
            joiner.add("friendlyName: " + GraphQLRequestSerializer.getEntry(friendlyName));
        }

        if (location != null) {
            joiner.add("location: " + GraphQLRequestSerializer.getEntry(location));
        }

        if (projectName != null) {
            joiner.add("projectName: " + GraphQLRequestSerializer.getEntry(projectName));
        }

        if (dataset != null) {
            joiner.add("dataset: " + GraphQLRequestSerializer.getEntry(dataset));
        }

        if (description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(description));
        }

        if (tableType != null) {
            joiner.add("tableType: " + GraphQLRequestSerializer.getEntry(tableType));
        }

        if (isEncrypted != null) {
            joiner.add("isEncrypted: " + GraphQLRequestSerializer.getEntry(isEncrypted));
        }

        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }

        if (lastModified != null) {
            joiner.add("lastModified: " + GraphQLRequestSerializer.getEntry(lastModified));
        }

        if (viewQuery != null) {
            joiner.add("viewQuery: " + GraphQLRequestSerializer.getEntry(viewQuery));
        }

        if (viewIsMaterialized != null) {
            joiner.add("viewIsMaterialized: " + GraphQLRequestSerializer.getEntry(viewIsMaterialized));
        }

        if (labels != null) {
            joiner.add("labels: " + GraphQLRequestSerializer.getEntry(labels));
        }

        if (path != null) {
            joiner.add("path: " + GraphQLRequestSerializer.getEntry(path));
        }

        // Primitive fields skip the null check; with nothing set at all, the output still carries
        // twelve entries, priority as 0 and eleven false flags, so the joiner never produces an
        // empty pair of braces.
        joiner.add("priority: " + GraphQLRequestSerializer.getEntry(priority));

        joiner.add("tracked: " + GraphQLRequestSerializer.getEntry(tracked));

        if (status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(status));
        }

        joiner.add("freshnessAnomaly: " + GraphQLRequestSerializer.getEntry(freshnessAnomaly));

        joiner.add("sizeAnomaly: " + GraphQLRequestSerializer.getEntry(sizeAnomaly));

        joiner.add("freshnessSizeAnomaly: " + GraphQLRequestSerializer.getEntry(freshnessSizeAnomaly));

        joiner.add("metricAnomaly: " + GraphQLRequestSerializer.getEntry(metricAnomaly));

        joiner.add("dynamicTable: " + GraphQLRequestSerializer.getEntry(dynamicTable));

        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(isDeleted));

        if (deletedAt != null) {
            joiner.add("deletedAt: " + GraphQLRequestSerializer.getEntry(deletedAt));
        }

        // Even though lastObserved is marked @NotNull, it is null-guarded here, so an unvalidated
        // instance prints without it instead of failing.
        if (lastObserved != null) {
            joiner.add("lastObserved: " + GraphQLRequestSerializer.getEntry(lastObserved));
        }

        joiner.add("isExcluded: " + GraphQLRequestSerializer.getEntry(isExcluded));

        joiner.add("isMonitored: " + GraphQLRequestSerializer.getEntry(isMonitored));

        if (dataProvider != null) {
            joiner.add("dataProvider: " + GraphQLRequestSerializer.getEntry(dataProvider));
        }

        if (mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(mcon));
        }

        // Only non-null scores are written; an instance built with importanceScore 0.5 adds an
        // importanceScore entry, while one with no score adds nothing for it.
        if (importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(importanceScore));
        }

        if (isImportant != null) {
            joiner.add("isImportant: " + GraphQLRequestSerializer.getEntry(isImportant));
        }

        if (lastActivity != null) {
            joiner.add("lastActivity: " + GraphQLRequestSerializer.getEntry(lastActivity));
        }

        joiner.add("importanceScoreIsCustom: " + GraphQLRequestSerializer.getEntry(importanceScoreIsCustom));

        joiner.add("isImportantIsCustom: " + GraphQLRequestSerializer.getEntry(isImportantIsCustom));

        if (tags != null) {
            joiner.add("tags: " + GraphQLRequestSerializer.getEntry(tags));
        }

        if (categoriesWithMonitors != null) {
            joiner.add("categoriesWithMonitors: " + GraphQLRequestSerializer.getEntry(categoriesWithMonitors));
        }

        if (tableCapabilities != null) {
            joiner.add("tableCapabilities: " + GraphQLRequestSerializer.getEntry(tableCapabilities));
        }

        // The finished string is built fresh on each call; nothing is cached, so it always
        // reflects the current field values.
        return joiner.toString();
    }

    /**
     * Each call returns a new Builder with its own empty state; builders share nothing with each
     * other.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values one setter at a time and creates the record only in build; fields never set
     * stay null, false or 0, just as with the no-argument constructor.
     */
    public static class Builder {
        private String id;
        private String tableId;
        private String fullTableId;
        private Warehouse warehouse;
        private String discoveredTime;
        private String friendlyName;
        private String location;
        private String projectName;
        private String dataset;
        private String description;
        private String tableType;
        private Boolean isEncrypted;
        private String createdTime;
        private String lastModified;
        private String viewQuery;
        private Boolean viewIsMaterialized;
        private List<String> labels;
        private String path;
        /**
         * Defaults to 0 like the record's own field, so omitting setPriority yields priority 0 in
         * the built object.
         */
        private int priority;
        private boolean tracked;
        private WarehouseTableModelStatus status;
        private boolean freshnessAnomaly;
        private boolean sizeAnomaly;
        private boolean freshnessSizeAnomaly;
        private boolean metricAnomaly;
        private boolean dynamicTable;
        private boolean isDeleted;
        private String deletedAt;
        private String lastObserved;
        private boolean isExcluded;
        private boolean isMonitored;
        private String dataProvider;
        private String mcon;
        private Double importanceScore;
        private Boolean isImportant;
        private String lastActivity;
        private boolean importanceScoreIsCustom;
        private boolean isImportantIsCustom;
        private List<ObjectProperty> tags;
        private List<IncidentCategory> categoriesWithMonitors;
        private TableCapabilitiesResponse tableCapabilities;

        /**
         * Each setter stores its value and returns this builder for chaining; calling the same
         * setter twice keeps only the last value.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTableId(String tableId) {
            this.tableId = tableId;
            return this;
        }

        public Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public Builder setWarehouse(Warehouse warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public Builder setDiscoveredTime(String discoveredTime) {
            this.discoveredTime = discoveredTime;
            return this;
        }

        public Builder setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setTableType(String tableType) {
            this.tableType = tableType;
            return this;
        }

        public Builder setIsEncrypted(Boolean isEncrypted) {
            this.isEncrypted = isEncrypted;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setLastModified(String lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        public Builder setViewQuery(String viewQuery) {
            this.viewQuery = viewQuery;
            return this;
        }

        public Builder setViewIsMaterialized(Boolean viewIsMaterialized) {
            this.viewIsMaterialized = viewIsMaterialized;
            return this;
        }

        /**
         * The list reference is kept as is and handed to every object built afterwards.
         */
        public Builder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Accepts any int; there is no range check here, so negative values pass through
         * unchanged.
         */
        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setTracked(boolean tracked) {
            this.tracked = tracked;
            return this;
        }

        public Builder setStatus(WarehouseTableModelStatus status) {
            this.status = status;
            return this;
        }

        public Builder setFreshnessAnomaly(boolean freshnessAnomaly) {
            this.freshnessAnomaly = freshnessAnomaly;
            return this;
        }

        public Builder setSizeAnomaly(boolean sizeAnomaly) {
            this.sizeAnomaly = sizeAnomaly;
            return this;
        }

        public Builder setFreshnessSizeAnomaly(boolean freshnessSizeAnomaly) {
            this.freshnessSizeAnomaly = freshnessSizeAnomaly;
            return this;
        }

        public Builder setMetricAnomaly(boolean metricAnomaly) {
            this.metricAnomaly = metricAnomaly;
            return this;
        }

        public Builder setDynamicTable(boolean dynamicTable) {
            this.dynamicTable = dynamicTable;
            return this;
        }

        public Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public Builder setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
            return this;
        }

        public Builder setLastObserved(String lastObserved) {
            this.lastObserved = lastObserved;
            return this;
        }

        public Builder setIsExcluded(boolean isExcluded) {
            this.isExcluded = isExcluded;
            return this;
        }

        public Builder setIsMonitored(boolean isMonitored) {
            this.isMonitored = isMonitored;
            return this;
        }

        public Builder setDataProvider(String dataProvider) {
            this.dataProvider = dataProvider;
            return this;
        }

        public Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        /**
         * Passing null clears a previously set score, so build then produces a record without one.
         */
        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setIsImportant(Boolean isImportant) {
            this.isImportant = isImportant;
            return this;
        }

        public Builder setLastActivity(String lastActivity) {
            this.lastActivity = lastActivity;
            return this;
        }

        public Builder setImportanceScoreIsCustom(boolean importanceScoreIsCustom) {
            this.importanceScoreIsCustom = importanceScoreIsCustom;
            return this;
        }

        public Builder setIsImportantIsCustom(boolean isImportantIsCustom) {
            this.isImportantIsCustom = isImportantIsCustom;
            return this;
        }

        public Builder setTags(List<ObjectProperty> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setCategoriesWithMonitors(List<IncidentCategory> categoriesWithMonitors) {
            this.categoriesWithMonitors = categoriesWithMonitors;
            return this;
        }

        public Builder setTableCapabilities(TableCapabilitiesResponse tableCapabilities) {
            this.tableCapabilities = tableCapabilities;
            return this;
        }

        public WarehouseTableHealth build() {
            return new WarehouseTableHealth(id, tableId, fullTableId, warehouse, discoveredTime, friendlyName, location, projectName, dataset, description, tableType, isEncrypted, createdTime, lastModified, viewQuery, viewIsMaterialized, labels, path, priority, tracked, status, freshnessAnomaly, sizeAnomaly, freshnessSizeAnomaly, metricAnomaly, dynamicTable, isDeleted, deletedAt, lastObserved, isExcluded, isMonitored, dataProvider, mcon, importanceScore, isImportant, lastActivity, importanceScoreIsCustom, isImportantIsCustom, tags, categoriesWithMonitors, tableCapabilities);
        }
    }
}
