/*
 * Holds one warehouse table record as a plain serializable data object for a GraphQL client:
 * identity, location, timing, anomaly flags, importance data and nested status objects. Instances
 * are filled either through the no-argument constructor and setters, or through the nested
 * Builder, whose build() passes every collected value in one positional call to the all-arguments
 * constructor. No method derives one field from another, and nothing validates or copies what it
 * is given. Most of the logic is in toString, which renders the record as a brace-wrapped list of
 * name and value pairs formatted by the code-generation library's
 * GraphQLRequestSerializer.getEntry. It omits null reference fields, but it always writes
 * primitive fields.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class WarehouseTable implements Serializable, Node {
    /**
     * Pins the serialization version so that a stream written earlier can still be read after the
     * class changes. If the field set changes in an incompatible way while this stays 1,
     * deserialization may leave new fields at their defaults instead of failing.
     */
    private static final long serialVersionUID = 1 ;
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
     * Boxed Boolean, Double and Integer fields such as this one can be null, so they have three
     * states (true, false, absent), and toString leaves them out when null. Primitive fields like
     * tracked or isDeleted cannot be null; they start at false or 0 and toString always prints
     * them, so "not set" and "false" look the same.
     */
    private Boolean isEncrypted;
    private String createdTime;
    private String lastModified;
    private String viewQuery;
    private Boolean viewIsMaterialized;
    /**
     * Both the list setters and the constructor store the caller's list reference as given, and
     * the getter returns that same reference. Changes made to the list through either side are
     * therefore visible in this object and in its toString output.
     */
    private List<String> labels;
    private String path;
    /**
     * Being an int, priority defaults to 0 when never set, and toString always prints it, so a
     * printed 0 may mean either an explicit 0 or no value at all.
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
    @NotNull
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
    /**
     * thresholds and getThresholds are two independent fields of the same type with separate
     * accessors and separate toString entries. Setting one never changes the other.
     */
    private ThresholdsData thresholds;
    private ThresholdsData getThresholds;
    private Integer schemaChangeCount;
    private Integer statusScalar;
    private String nodeId;
    private TableCollectionStatus freshnessCollectionStatus;
    private TableCollectionStatus volumeCollectionStatus;
    private Boolean isMuted;
    private List<MutedEventType> mutedEventTypes;
    private TableStats tableStats;
    private List<ObjectProperty> objectProperties;
    private Boolean isTransitioningDataProvider;
    private TableCapabilitiesResponse tableCapabilities;
    private TablePartitionKeys partitionKeys;
    private TableUsageStatsData usageStats;

    public WarehouseTable() {
    }

    /**
     * Assigns each argument to the field of the same name with no checks, copies or defaults, so
     * any null passed in stays null. Many parameters share a type (most are String or boolean), so
     * the compiler cannot catch two neighbouring values given in the wrong order; Builder.build()
     * depends on this exact parameter order.
     */
    public WarehouseTable(String id, String tableId, String fullTableId, Warehouse warehouse, String discoveredTime, String friendlyName, String location, String projectName, String dataset, String description, String tableType, Boolean isEncrypted, String createdTime, String lastModified, String viewQuery, Boolean viewIsMaterialized, List<String> labels, String path, int priority, boolean tracked, WarehouseTableModelStatus status, boolean freshnessAnomaly, boolean sizeAnomaly, boolean freshnessSizeAnomaly, boolean metricAnomaly, boolean dynamicTable, boolean isDeleted, String deletedAt, String lastObserved, boolean isExcluded, boolean isMonitored, String dataProvider, String mcon, Double importanceScore, Boolean isImportant, String lastActivity, boolean importanceScoreIsCustom, boolean isImportantIsCustom, ThresholdsData thresholds, ThresholdsData getThresholds, Integer schemaChangeCount, Integer statusScalar, String nodeId, TableCollectionStatus freshnessCollectionStatus, TableCollectionStatus volumeCollectionStatus, Boolean isMuted, List<MutedEventType> mutedEventTypes, TableStats tableStats, List<ObjectProperty> objectProperties, Boolean isTransitioningDataProvider, TableCapabilitiesResponse tableCapabilities, TablePartitionKeys partitionKeys, TableUsageStatsData usageStats) {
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
        this.thresholds = thresholds;
        this.getThresholds = getThresholds;
        this.schemaChangeCount = schemaChangeCount;
        this.statusScalar = statusScalar;
        this.nodeId = nodeId;
        this.freshnessCollectionStatus = freshnessCollectionStatus;
        this.volumeCollectionStatus = volumeCollectionStatus;
        this.isMuted = isMuted;
        this.mutedEventTypes = mutedEventTypes;
        this.tableStats = tableStats;
        this.objectProperties = objectProperties;
        this.isTransitioningDataProvider = isTransitioningDataProvider;
        this.tableCapabilities = tableCapabilities;
        this.partitionKeys = partitionKeys;
        this.usageStats = usageStats;
    }

    /**
     * Fulfils the Node interface, so code that works with Node values reads this record's id
     * through here. It returns the raw field, which is null until it is set.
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
     * Returns the stored reference itself, not a copy, so a caller that adds to or clears the
     * returned list changes this record.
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

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Boolean accessors here use the get prefix, not is, even for fields whose names already start
     * with is (getIsDeleted, getIsExcluded). Any reflection-based mapping must expect these getter
     * names.
     */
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
     * Returns null when no score was supplied; a caller that unboxes it to a double throws
     * NullPointerException in that case.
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

    /**
     * Returns only the thresholds field; the separate getThresholds field is read through
     * getGetThresholds below.
     */
    public ThresholdsData getThresholds() {
        return thresholds;
    }

    public void setThresholds(ThresholdsData thresholds) {
        this.thresholds = thresholds;
    }

    /**
     * The field is named getThresholds, so the JavaBeans accessor for it gets a doubled prefix.
     * Renaming it would change the property name that reflection-based tools see.
     */
    public ThresholdsData getGetThresholds() {
        return getThresholds;
    }

    public void setGetThresholds(ThresholdsData getThresholds) {
        this.getThresholds = getThresholds;
    }

    public Integer getSchemaChangeCount() {
        return schemaChangeCount;
    }

    public void setSchemaChangeCount(Integer schemaChangeCount) {
        this.schemaChangeCount = schemaChangeCount;
    }

    public Integer getStatusScalar() {
        return statusScalar;
    }

    public void setStatusScalar(Integer statusScalar) {
        this.statusScalar = statusScalar;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public TableCollectionStatus getFreshnessCollectionStatus() {
        return freshnessCollectionStatus;
    }

    public void setFreshnessCollectionStatus(TableCollectionStatus freshnessCollectionStatus) {
        this.freshnessCollectionStatus = freshnessCollectionStatus;
    }

    public TableCollectionStatus getVolumeCollectionStatus() {
        return volumeCollectionStatus;
    }

    public void setVolumeCollectionStatus(TableCollectionStatus volumeCollectionStatus) {
        this.volumeCollectionStatus = volumeCollectionStatus;
    }

    public Boolean getIsMuted() {
        return isMuted;
    }

    public void setIsMuted(Boolean isMuted) {
        this.isMuted = isMuted;
    }

    public List<MutedEventType> getMutedEventTypes() {
        return mutedEventTypes;
    }

    public void setMutedEventTypes(List<MutedEventType> mutedEventTypes) {
        this.mutedEventTypes = mutedEventTypes;
    }

    public TableStats getTableStats() {
        return tableStats;
    }

    public void setTableStats(TableStats tableStats) {
        this.tableStats = tableStats;
    }

    public List<ObjectProperty> getObjectProperties() {
        return objectProperties;
    }

    public void setObjectProperties(List<ObjectProperty> objectProperties) {
        this.objectProperties = objectProperties;
    }

    public Boolean getIsTransitioningDataProvider() {
        return isTransitioningDataProvider;
    }

    public void setIsTransitioningDataProvider(Boolean isTransitioningDataProvider) {
        this.isTransitioningDataProvider = isTransitioningDataProvider;
    }

    public TableCapabilitiesResponse getTableCapabilities() {
        return tableCapabilities;
    }

    public void setTableCapabilities(TableCapabilitiesResponse tableCapabilities) {
        this.tableCapabilities = tableCapabilities;
    }

    public TablePartitionKeys getPartitionKeys() {
        return partitionKeys;
    }

    public void setPartitionKeys(TablePartitionKeys partitionKeys) {
        this.partitionKeys = partitionKeys;
    }

    public TableUsageStatsData getUsageStats() {
        return usageStats;
    }

    public void setUsageStats(TableUsageStatsData usageStats) {
        this.usageStats = usageStats;
    }

    /**
     * Builds the text piece by piece in field declaration order, with each entry written as "name:
     * value" and entries separated by ", ". Reference fields are checked for null one at a time
     * and skipped when null, while all twelve primitive fields are added unconditionally. Because
     * primitives are always present, the result is never the bare "{  }". For an object created
     * with the no-argument constructor and only setId("t1") called, the output starts "{ id: "
     * followed by the formatted id, then "priority: 0, tracked: false" and the other primitive
     * defaults, and ends with " }".
     */
    @Override
    public String toString() {
        // The joiner's prefix "{ " and suffix " }" wrap the whole list, and ", " is put only
        // between entries. Entries skipped because of a null therefore leave no stray separators.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // GraphQLRequestSerializer.getEntry turns each value into its GraphQL literal text. Nested
        // objects and lists are handed to it whole, so their own formatting decides how deep the
        // output goes.
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        }

        if (this.tableId != null) {
            joiner.add("tableId: " + GraphQLRequestSerializer.getEntry(this.tableId));
        }

        if (this.fullTableId != null) {
            joiner.add("fullTableId: " + GraphQLRequestSerializer.getEntry(this.fullTableId));
        }

        if (this.warehouse != null) {
            joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(this.warehouse));
        }

        if (this.discoveredTime != null) {
            joiner.add("discoveredTime: " + GraphQLRequestSerializer.getEntry(this.discoveredTime));
        }

        if (this.friendlyName != null) {
            joiner.add("friendlyName: " + GraphQLRequestSerializer.getEntry(this.friendlyName));
        }

        if (this.location != null) {
            joiner.add("location: " + GraphQLRequestSerializer.getEntry(this.location));
        }

        if (this.projectName != null) {
            joiner.add("projectName: " + GraphQLRequestSerializer.getEntry(this.projectName));
        }

        if (this.dataset != null) {
            joiner.add("dataset: " + GraphQLRequestSerializer.getEntry(this.dataset));
        }

        if (this.description != null) {
            joiner.add("description: " + GraphQLRequestSerializer.getEntry(this.description));
        }

        if (this.tableType != null) {
            joiner.add("tableType: " + GraphQLRequestSerializer.getEntry(this.tableType));
        }

        if (this.isEncrypted != null) {
            joiner.add("isEncrypted: " + GraphQLRequestSerializer.getEntry(this.isEncrypted));
        }

        if (this.createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(this.createdTime));
        }

        if (this.lastModified != null) {
            joiner.add("lastModified: " + GraphQLRequestSerializer.getEntry(this.lastModified));
        }

        if (this.viewQuery != null) {
            joiner.add("viewQuery: " + GraphQLRequestSerializer.getEntry(this.viewQuery));
        }

        if (this.viewIsMaterialized != null) {
            joiner.add("viewIsMaterialized: " + GraphQLRequestSerializer.getEntry(this.viewIsMaterialized));
        }

        if (this.labels != null) {
            joiner.add("labels: " + GraphQLRequestSerializer.getEntry(this.labels));
        }

        if (this.path != null) {
            joiner.add("path: " + GraphQLRequestSerializer.getEntry(this.path));
        }

        // priority and tracked are primitives and cannot be null, so they have no guard and always
        // appear, right after path and before status.
        joiner.add("priority: " + GraphQLRequestSerializer.getEntry(this.priority));
        joiner.add("tracked: " + GraphQLRequestSerializer.getEntry(this.tracked));
        if (this.status != null) {
            joiner.add("status: " + GraphQLRequestSerializer.getEntry(this.status));
        }

        // All six flags from freshnessAnomaly through isDeleted are primitive booleans, so they
        // are printed even when they were never set and show false.
        joiner.add("freshnessAnomaly: " + GraphQLRequestSerializer.getEntry(this.freshnessAnomaly));
        joiner.add("sizeAnomaly: " + GraphQLRequestSerializer.getEntry(this.sizeAnomaly));
        joiner.add("freshnessSizeAnomaly: " + GraphQLRequestSerializer.getEntry(this.freshnessSizeAnomaly));
        joiner.add("metricAnomaly: " + GraphQLRequestSerializer.getEntry(this.metricAnomaly));
        joiner.add("dynamicTable: " + GraphQLRequestSerializer.getEntry(this.dynamicTable));
        joiner.add("isDeleted: " + GraphQLRequestSerializer.getEntry(this.isDeleted));
        if (this.deletedAt != null) {
            joiner.add("deletedAt: " + GraphQLRequestSerializer.getEntry(this.deletedAt));
        }

        if (this.lastObserved != null) {
            joiner.add("lastObserved: " + GraphQLRequestSerializer.getEntry(this.lastObserved));
        }

        // These two primitive flags are always printed, between lastObserved and dataProvider, so
        // the output keeps the same order as the field declarations.
        joiner.add("isExcluded: " + GraphQLRequestSerializer.getEntry(this.isExcluded));
        joiner.add("isMonitored: " + GraphQLRequestSerializer.getEntry(this.isMonitored));
        if (this.dataProvider != null) {
            joiner.add("dataProvider: " + GraphQLRequestSerializer.getEntry(this.dataProvider));
        }

        if (this.mcon != null) {
            joiner.add("mcon: " + GraphQLRequestSerializer.getEntry(this.mcon));
        }

        if (this.importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(this.importanceScore));
        }

        if (this.isImportant != null) {
            joiner.add("isImportant: " + GraphQLRequestSerializer.getEntry(this.isImportant));
        }

        if (this.lastActivity != null) {
            joiner.add("lastActivity: " + GraphQLRequestSerializer.getEntry(this.lastActivity));
        }

        // Both "IsCustom" flags are primitive and always present, while the boxed importanceScore
        // and isImportant above appear only when non-null. A record can therefore show a custom
        // flag without the value it refers to.
        joiner.add("importanceScoreIsCustom: " + GraphQLRequestSerializer.getEntry(this.importanceScoreIsCustom));
        joiner.add("isImportantIsCustom: " + GraphQLRequestSerializer.getEntry(this.isImportantIsCustom));
        if (this.thresholds != null) {
            joiner.add("thresholds: " + GraphQLRequestSerializer.getEntry(this.thresholds));
        }

        if (this.getThresholds != null) {
            joiner.add("getThresholds: " + GraphQLRequestSerializer.getEntry(this.getThresholds));
        }

        if (this.schemaChangeCount != null) {
            joiner.add("schemaChangeCount: " + GraphQLRequestSerializer.getEntry(this.schemaChangeCount));
        }

        if (this.statusScalar != null) {
            joiner.add("statusScalar: " + GraphQLRequestSerializer.getEntry(this.statusScalar));
        }

        if (this.nodeId != null) {
            joiner.add("nodeId: " + GraphQLRequestSerializer.getEntry(this.nodeId));
        }

        if (this.freshnessCollectionStatus != null) {
            joiner.add("freshnessCollectionStatus: " + GraphQLRequestSerializer.getEntry(this.freshnessCollectionStatus));
        }

        if (this.volumeCollectionStatus != null) {
            joiner.add("volumeCollectionStatus: " + GraphQLRequestSerializer.getEntry(this.volumeCollectionStatus));
        }

        if (this.isMuted != null) {
            joiner.add("isMuted: " + GraphQLRequestSerializer.getEntry(this.isMuted));
        }

        if (this.mutedEventTypes != null) {
            joiner.add("mutedEventTypes: " + GraphQLRequestSerializer.getEntry(this.mutedEventTypes));
        }

        if (this.tableStats != null) {
            joiner.add("tableStats: " + GraphQLRequestSerializer.getEntry(this.tableStats));
        }

        if (this.objectProperties != null) {
            joiner.add("objectProperties: " + GraphQLRequestSerializer.getEntry(this.objectProperties));
        }

        if (this.isTransitioningDataProvider != null) {
            joiner.add("isTransitioningDataProvider: " + GraphQLRequestSerializer.getEntry(this.isTransitioningDataProvider));
        }

        if (this.tableCapabilities != null) {
            joiner.add("tableCapabilities: " + GraphQLRequestSerializer.getEntry(this.tableCapabilities));
        }

        if (this.partitionKeys != null) {
            joiner.add("partitionKeys: " + GraphQLRequestSerializer.getEntry(this.partitionKeys));
        }

        if (this.usageStats != null) {
            joiner.add("usageStats: " + GraphQLRequestSerializer.getEntry(this.usageStats));
        }

        // With nothing but unguarded primitives to add in the worst case, this returns at least
        // the twelve primitive entries inside the braces.
        return joiner.toString();
    }

    /**
     * Each call returns a new, empty Builder, so builders are never shared between callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values through chained setters and produces a WarehouseTable only when build() is
     * called. Values not set keep Java defaults: null for references, false or 0 for primitives.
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
         * As in the outer class, primitive Builder fields cannot express "unset"; a built object
         * gets 0 or false for any of them the caller skipped.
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
        private ThresholdsData thresholds;
        private ThresholdsData getThresholds;
        private Integer schemaChangeCount;
        private Integer statusScalar;
        private String nodeId;
        private TableCollectionStatus freshnessCollectionStatus;
        private TableCollectionStatus volumeCollectionStatus;
        private Boolean isMuted;
        private List<MutedEventType> mutedEventTypes;
        private TableStats tableStats;
        private List<ObjectProperty> objectProperties;
        private Boolean isTransitioningDataProvider;
        private TableCapabilitiesResponse tableCapabilities;
        private TablePartitionKeys partitionKeys;
        private TableUsageStatsData usageStats;

        /**
         * Starts with every field at its default; nothing is required before build(), so calling
         * build() at once yields the same state as the no-argument outer constructor.
         */
        public Builder() {
        }

        /**
         * Every Builder setter stores its argument and returns this, so calls can be chained in
         * any order, and a later call for the same field overwrites the earlier value.
         */
        public WarehouseTable.Builder setId(String id) {
            this.id = id;
            return this;
        }

        public WarehouseTable.Builder setTableId(String tableId) {
            this.tableId = tableId;
            return this;
        }

        public WarehouseTable.Builder setFullTableId(String fullTableId) {
            this.fullTableId = fullTableId;
            return this;
        }

        public WarehouseTable.Builder setWarehouse(Warehouse warehouse) {
            this.warehouse = warehouse;
            return this;
        }

        public WarehouseTable.Builder setDiscoveredTime(String discoveredTime) {
            this.discoveredTime = discoveredTime;
            return this;
        }

        public WarehouseTable.Builder setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
            return this;
        }

        public WarehouseTable.Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public WarehouseTable.Builder setProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public WarehouseTable.Builder setDataset(String dataset) {
            this.dataset = dataset;
            return this;
        }

        public WarehouseTable.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public WarehouseTable.Builder setTableType(String tableType) {
            this.tableType = tableType;
            return this;
        }

        public WarehouseTable.Builder setIsEncrypted(Boolean isEncrypted) {
            this.isEncrypted = isEncrypted;
            return this;
        }

        public WarehouseTable.Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public WarehouseTable.Builder setLastModified(String lastModified) {
            this.lastModified = lastModified;
            return this;
        }

        public WarehouseTable.Builder setViewQuery(String viewQuery) {
            this.viewQuery = viewQuery;
            return this;
        }

        public WarehouseTable.Builder setViewIsMaterialized(Boolean viewIsMaterialized) {
            this.viewIsMaterialized = viewIsMaterialized;
            return this;
        }

        /**
         * Stores the list reference, not a copy; the built object and the caller share it, and so
         * do any later objects built from this same Builder.
         */
        public WarehouseTable.Builder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        public WarehouseTable.Builder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Accepts any int, including negative values, since no range check exists anywhere in this
         * class.
         */
        public WarehouseTable.Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public WarehouseTable.Builder setTracked(boolean tracked) {
            this.tracked = tracked;
            return this;
        }

        public WarehouseTable.Builder setStatus(WarehouseTableModelStatus status) {
            this.status = status;
            return this;
        }

        public WarehouseTable.Builder setFreshnessAnomaly(boolean freshnessAnomaly) {
            this.freshnessAnomaly = freshnessAnomaly;
            return this;
        }

        public WarehouseTable.Builder setSizeAnomaly(boolean sizeAnomaly) {
            this.sizeAnomaly = sizeAnomaly;
            return this;
        }

        public WarehouseTable.Builder setFreshnessSizeAnomaly(boolean freshnessSizeAnomaly) {
            this.freshnessSizeAnomaly = freshnessSizeAnomaly;
            return this;
        }

        public WarehouseTable.Builder setMetricAnomaly(boolean metricAnomaly) {
            this.metricAnomaly = metricAnomaly;
            return this;
        }

        public WarehouseTable.Builder setDynamicTable(boolean dynamicTable) {
            this.dynamicTable = dynamicTable;
            return this;
        }

        public WarehouseTable.Builder setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public WarehouseTable.Builder setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
            return this;
        }

        public WarehouseTable.Builder setLastObserved(String lastObserved) {
            this.lastObserved = lastObserved;
            return this;
        }

        public WarehouseTable.Builder setIsExcluded(boolean isExcluded) {
            this.isExcluded = isExcluded;
            return this;
        }

        public WarehouseTable.Builder setIsMonitored(boolean isMonitored) {
            this.isMonitored = isMonitored;
            return this;
        }

        public WarehouseTable.Builder setDataProvider(String dataProvider) {
            this.dataProvider = dataProvider;
            return this;
        }

        public WarehouseTable.Builder setMcon(String mcon) {
            this.mcon = mcon;
            return this;
        }

        public WarehouseTable.Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public WarehouseTable.Builder setIsImportant(Boolean isImportant) {
            this.isImportant = isImportant;
            return this;
        }

        public WarehouseTable.Builder setLastActivity(String lastActivity) {
            this.lastActivity = lastActivity;
            return this;
        }

        public WarehouseTable.Builder setImportanceScoreIsCustom(boolean importanceScoreIsCustom) {
            this.importanceScoreIsCustom = importanceScoreIsCustom;
            return this;
        }

        public WarehouseTable.Builder setIsImportantIsCustom(boolean isImportantIsCustom) {
            this.isImportantIsCustom = isImportantIsCustom;
            return this;
        }

        public WarehouseTable.Builder setThresholds(ThresholdsData thresholds) {
            this.thresholds = thresholds;
            return this;
        }

        public WarehouseTable.Builder setGetThresholds(ThresholdsData getThresholds) {
            this.getThresholds = getThresholds;
            return this;
        }

        public WarehouseTable.Builder setSchemaChangeCount(Integer schemaChangeCount) {
            this.schemaChangeCount = schemaChangeCount;
            return this;
        }

        public WarehouseTable.Builder setStatusScalar(Integer statusScalar) {
            this.statusScalar = statusScalar;
            return this;
        }

        public WarehouseTable.Builder setNodeId(String nodeId) {
            this.nodeId = nodeId;
            return this;
        }

        public WarehouseTable.Builder setFreshnessCollectionStatus(TableCollectionStatus freshnessCollectionStatus) {
            this.freshnessCollectionStatus = freshnessCollectionStatus;
            return this;
        }

        public WarehouseTable.Builder setVolumeCollectionStatus(TableCollectionStatus volumeCollectionStatus) {
            this.volumeCollectionStatus = volumeCollectionStatus;
            return this;
        }

        public WarehouseTable.Builder setIsMuted(Boolean isMuted) {
            this.isMuted = isMuted;
            return this;
        }

        /**
         * Like labels and objectProperties, this list is handed through unchanged, so a null here
         * gives a null field that toString leaves out.
         */
        public WarehouseTable.Builder setMutedEventTypes(List<MutedEventType> mutedEventTypes) {
            this.mutedEventTypes = mutedEventTypes;
            return this;
        }

        public WarehouseTable.Builder setTableStats(TableStats tableStats) {
            this.tableStats = tableStats;
            return this;
        }

        public WarehouseTable.Builder setObjectProperties(List<ObjectProperty> objectProperties) {
            this.objectProperties = objectProperties;
            return this;
        }

        public WarehouseTable.Builder setIsTransitioningDataProvider(Boolean isTransitioningDataProvider) {
            this.isTransitioningDataProvider = isTransitioningDataProvider;
            return this;
        }

        public WarehouseTable.Builder setTableCapabilities(TableCapabilitiesResponse tableCapabilities) {
            this.tableCapabilities = tableCapabilities;
            return this;
        }

        public WarehouseTable.Builder setPartitionKeys(TablePartitionKeys partitionKeys) {
            this.partitionKeys = partitionKeys;
            return this;
        }

        public WarehouseTable.Builder setUsageStats(TableUsageStatsData usageStats) {
            this.usageStats = usageStats;
            return this;
        }

        /**
         * Can be called more than once; each call makes a separate WarehouseTable from the
         * Builder's current values, but nested objects and lists are shared by reference between
         * every result.
         */
        public WarehouseTable build() {
            // The arguments must stay in exactly the constructor's parameter order. Adding a field
            // means changing the constructor signature, this call, the Builder fields and a setter
            // together, and a misplaced String or boolean argument would still compile but land in
            // the wrong field.
            return new WarehouseTable(this.id, this.tableId, this.fullTableId, this.warehouse, this.discoveredTime, this.friendlyName, this.location, this.projectName, this.dataset, this.description, this.tableType, this.isEncrypted, this.createdTime, this.lastModified, this.viewQuery, this.viewIsMaterialized, this.labels, this.path, this.priority, this.tracked, this.status, this.freshnessAnomaly, this.sizeAnomaly, this.freshnessSizeAnomaly, this.metricAnomaly, this.dynamicTable, this.isDeleted, this.deletedAt, this.lastObserved, this.isExcluded, this.isMonitored, this.dataProvider, this.mcon, this.importanceScore, this.isImportant, this.lastActivity, this.importanceScoreIsCustom, this.isImportantIsCustom, this.thresholds, this.getThresholds, this.schemaChangeCount, this.statusScalar, this.nodeId, this.freshnessCollectionStatus, this.volumeCollectionStatus, this.isMuted, this.mutedEventTypes, this.tableStats, this.objectProperties, this.isTransitioningDataProvider, this.tableCapabilities, this.partitionKeys, this.usageStats);
        }
    }
}
