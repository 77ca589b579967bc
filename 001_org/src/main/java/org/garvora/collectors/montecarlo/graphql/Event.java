/*
 * Holds one event record as a serializable GraphQL model object that implements Node, with 31
 * instance fields, seven of them marked @NotNull. An instance is filled in one of three ways: the
 * no-argument constructor followed by setters, the all-argument constructor, or builder(), whose
 * Builder collects the same fields and passes them by position to that constructor in build(). No
 * constructor, setter or builder step checks the @NotNull fields, so those constraints hold only
 * if a Bean Validation validator is run on the object. toString always renders totalComments and
 * renders every other field only when it is non-null, each through
 * GraphQLRequestSerializer.getEntry, inside braces.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Event implements Serializable,Node {
    /**
     * Fixes the Java serialization version, so changing it makes previously serialized Event
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @NotNull
    private String id;
    @NotNull
    private EventModelEventType eventType;

    private String accountUuid;
    @NotNull
    private String createdTime;

    private TableAnomaly anomaly;

    private String data;
    private User ackBy;
    private String ackTimestamp;
    @NotNull
    private EventModelEventState eventState;

    private List<String> notifiedUsers;
    /**
     * As a primitive int this defaults to 0 when never set, so an unset count and a real count of
     * zero look the same, and toString always prints it.
     */
    private int totalComments;

    /**
     * Wrapper types here and in the two Booleans below allow null, which marks the value as absent
     * and keeps it out of toString, unlike the primitive totalComments.
     */
    private Double importanceScore;
    private Boolean isImportant;
    private Boolean isChild;
    /**
     * Kept apart from id: getId, the Node accessor, returns id and never this uuid, so code that
     * needs both must read them separately.
     */
    @NotNull
    private String uuid;
    @NotNull
    private Warehouse warehouse;

    private WarehouseTable table;
    private String monitorId;
    private String parentMonitorId;

    private List<String> customRuleEntities;
    private List<String> customRuleProjects;
    private List<String> customRuleDatasets;
    private Incident incident;
    private String eventGeneratedTime;
    private EtlContainer etlContainer;
    @NotNull
    private List<RcaJob> rcaJobs;
    private List<EventRcaStatus> rcaStatus;
    private Boolean hasLiveFreshness;
    private Boolean hasReproductionQueries;
    private Boolean hasSampling;

    private TableStats tableStats;

    public Event() {
    }

    /**
     * Assigns each parameter to the field of the same name with no checks or copies, so the caller
     * keeps the only guard on argument order; several parameters are Strings or Booleans next to
     * each other, and swapping two of them still compiles and silently stores the values in the
     * wrong fields.
     */
    public Event(String id, EventModelEventType eventType, String accountUuid, String createdTime, TableAnomaly anomaly, String data, User ackBy, String ackTimestamp, EventModelEventState eventState, List<String> notifiedUsers, int totalComments, Double importanceScore, Boolean isImportant, Boolean isChild, String uuid, Warehouse warehouse, WarehouseTable table, String monitorId, String parentMonitorId, List<String> customRuleEntities, List<String> customRuleProjects, List<String> customRuleDatasets, Incident incident, String eventGeneratedTime, EtlContainer etlContainer, List<RcaJob> rcaJobs, List<EventRcaStatus> rcaStatus, Boolean hasLiveFreshness, Boolean hasReproductionQueries, Boolean hasSampling, TableStats tableStats) {
        this.id = id;
        this.eventType = eventType;
        this.accountUuid = accountUuid;
        this.createdTime = createdTime;
        this.anomaly = anomaly;
        this.data = data;
        this.ackBy = ackBy;
        this.ackTimestamp = ackTimestamp;
        this.eventState = eventState;
        this.notifiedUsers = notifiedUsers;
        this.totalComments = totalComments;
        this.importanceScore = importanceScore;
        this.isImportant = isImportant;
        this.isChild = isChild;
        this.uuid = uuid;
        this.warehouse = warehouse;
        this.table = table;
        this.monitorId = monitorId;
        this.parentMonitorId = parentMonitorId;
        this.customRuleEntities = customRuleEntities;
        this.customRuleProjects = customRuleProjects;
        this.customRuleDatasets = customRuleDatasets;
        this.incident = incident;
        this.eventGeneratedTime = eventGeneratedTime;
        this.etlContainer = etlContainer;
        this.rcaJobs = rcaJobs;
        this.rcaStatus = rcaStatus;
        this.hasLiveFreshness = hasLiveFreshness;
        this.hasReproductionQueries = hasReproductionQueries;
        this.hasSampling = hasSampling;
        this.tableStats = tableStats;
    }

    /**
     * Implements Node by returning the id field, so setId changes what any Node-based caller sees
     * as this event's identity.
     */
    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EventModelEventType getEventType() {
        return eventType;
    }

    public void setEventType(EventModelEventType eventType) {
        this.eventType = eventType;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public TableAnomaly getAnomaly() {
        return anomaly;
    }

    public void setAnomaly(TableAnomaly anomaly) {
        this.anomaly = anomaly;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public User getAckBy() {
        return ackBy;
    }

    public void setAckBy(User ackBy) {
        this.ackBy = ackBy;
    }

    public String getAckTimestamp() {
        return ackTimestamp;
    }

    public void setAckTimestamp(String ackTimestamp) {
        this.ackTimestamp = ackTimestamp;
    }

    public EventModelEventState getEventState() {
        return eventState;
    }

    public void setEventState(EventModelEventState eventState) {
        this.eventState = eventState;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up inside
     * this Event and in its toString output.
     */
    public List<String> getNotifiedUsers() {
        return notifiedUsers;
    }

    /**
     * Stores the caller's list reference directly; later changes to that list by the caller change
     * this Event too.
     */
    public void setNotifiedUsers(List<String> notifiedUsers) {
        this.notifiedUsers = notifiedUsers;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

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

    public Boolean getIsChild() {
        return isChild;
    }

    public void setIsChild(Boolean isChild) {
        this.isChild = isChild;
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

    public WarehouseTable getTable() {
        return table;
    }

    public void setTable(WarehouseTable table) {
        this.table = table;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public String getParentMonitorId() {
        return parentMonitorId;
    }

    public void setParentMonitorId(String parentMonitorId) {
        this.parentMonitorId = parentMonitorId;
    }

    public List<String> getCustomRuleEntities() {
        return customRuleEntities;
    }

    public void setCustomRuleEntities(List<String> customRuleEntities) {
        this.customRuleEntities = customRuleEntities;
    }

    public List<String> getCustomRuleProjects() {
        return customRuleProjects;
    }

    public void setCustomRuleProjects(List<String> customRuleProjects) {
        this.customRuleProjects = customRuleProjects;
    }

    public List<String> getCustomRuleDatasets() {
        return customRuleDatasets;
    }

    public void setCustomRuleDatasets(List<String> customRuleDatasets) {
        this.customRuleDatasets = customRuleDatasets;
    }

    public Incident getIncident() {
        return incident;
    }

    public void setIncident(Incident incident) {
        this.incident = incident;
    }

    public String getEventGeneratedTime() {
        return eventGeneratedTime;
    }

    public void setEventGeneratedTime(String eventGeneratedTime) {
        this.eventGeneratedTime = eventGeneratedTime;
    }

    public EtlContainer getEtlContainer() {
        return etlContainer;
    }

    public void setEtlContainer(EtlContainer etlContainer) {
        this.etlContainer = etlContainer;
    }

    public List<RcaJob> getRcaJobs() {
        return rcaJobs;
    }

    public void setRcaJobs(List<RcaJob> rcaJobs) {
        this.rcaJobs = rcaJobs;
    }

    public List<EventRcaStatus> getRcaStatus() {
        return rcaStatus;
    }

    public void setRcaStatus(List<EventRcaStatus> rcaStatus) {
        this.rcaStatus = rcaStatus;
    }

    public Boolean getHasLiveFreshness() {
        return hasLiveFreshness;
    }

    public void setHasLiveFreshness(Boolean hasLiveFreshness) {
        this.hasLiveFreshness = hasLiveFreshness;
    }

    public Boolean getHasReproductionQueries() {
        return hasReproductionQueries;
    }

    public void setHasReproductionQueries(Boolean hasReproductionQueries) {
        this.hasReproductionQueries = hasReproductionQueries;
    }

    public Boolean getHasSampling() {
        return hasSampling;
    }

    public void setHasSampling(Boolean hasSampling) {
        this.hasSampling = hasSampling;
    }

    public TableStats getTableStats() {
        return tableStats;
    }

    public void setTableStats(TableStats tableStats) {
        this.tableStats = tableStats;
    }

    /**
     * Produces a brace-wrapped list of name: value pairs in field declaration order, skipping
     * every null reference field; for an Event with only id set, the output holds id and
     * totalComments, since the int is always added.
     */
    @Override
    public String toString() {
        // Joins entries with ", " between them and wraps them in "{ " and " }"; because
        // totalComments is always added, the joiner is never empty.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Every reference field follows the same pattern: a null value is left out rather than
        // printed as null.
        if (this.id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(this.id));
        }
        if (this.eventType != null) {
            joiner.add("eventType: " + GraphQLRequestSerializer.getEntry(this.eventType));
        }

        if (this.accountUuid != null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(this.accountUuid));
        }

        if (this.createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(this.createdTime));
        }

        if (this.anomaly != null) {
            joiner.add("anomaly: " + GraphQLRequestSerializer.getEntry(this.anomaly));
        }

        if (this.data != null) {
            joiner.add("data: " + GraphQLRequestSerializer.getEntry(this.data));
        }

        if (this.ackBy != null) {
            joiner.add("ackBy: " + GraphQLRequestSerializer.getEntry(this.ackBy));
        }

        if (this.ackTimestamp != null) {
            joiner.add("ackTimestamp: " + GraphQLRequestSerializer.getEntry(this.ackTimestamp));
        }

        if (this.eventState != null) {
            joiner.add("eventState: " + GraphQLRequestSerializer.getEntry(this.eventState));
        }

        if (this.notifiedUsers != null) {
            // An empty list is still non-null, so it is printed as an entry, unlike a null list,
            // which is left out.
            joiner.add("notifiedUsers: " + GraphQLRequestSerializer.getEntry(this.notifiedUsers));
        }

            // No null check here because an int cannot be null, so totalComments appears in every
            // toString result, including 0 for an Event that never had it set.
            joiner.add("totalComments: " + GraphQLRequestSerializer.getEntry(this.totalComments));
        if (this.importanceScore != null) {
            joiner.add("importanceScore: " + GraphQLRequestSerializer.getEntry(this.importanceScore));
        }

        if (this.isImportant != null) {
            joiner.add("isImportant: " + GraphQLRequestSerializer.getEntry(this.isImportant));
        }

        if (this.isChild != null) {
            joiner.add("isChild: " + GraphQLRequestSerializer.getEntry(this.isChild));
        }

        if (this.uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(this.uuid));
        }

        if (this.warehouse != null) {
            joiner.add("warehouse: " + GraphQLRequestSerializer.getEntry(this.warehouse));
        }

        if (this.table != null) {
            joiner.add("table: " + GraphQLRequestSerializer.getEntry(this.table));
        }

        if (this.monitorId != null) {
            joiner.add("monitorId: " + GraphQLRequestSerializer.getEntry(this.monitorId));
        }

        if (this.parentMonitorId != null) {
            joiner.add("parentMonitorId: " + GraphQLRequestSerializer.getEntry(this.parentMonitorId));
        }

        if (this.customRuleEntities != null) {
            joiner.add("customRuleEntities: " + GraphQLRequestSerializer.getEntry(this.customRuleEntities));
        }

        if (this.customRuleProjects != null) {
            joiner.add("customRuleProjects: " + GraphQLRequestSerializer.getEntry(this.customRuleProjects));
        }

        if (this.customRuleDatasets != null) {
            joiner.add("customRuleDatasets: " + GraphQLRequestSerializer.getEntry(this.customRuleDatasets));
        }

        if (this.incident != null) {
            joiner.add("incident: " + GraphQLRequestSerializer.getEntry(this.incident));
        }

        if (this.eventGeneratedTime != null) {
            joiner.add("eventGeneratedTime: " + GraphQLRequestSerializer.getEntry(this.eventGeneratedTime));
        }

        if (this.etlContainer != null) {
            joiner.add("etlContainer: " + GraphQLRequestSerializer.getEntry(this.etlContainer));
        }

        if (this.rcaJobs != null) {
            joiner.add("rcaJobs: " + GraphQLRequestSerializer.getEntry(this.rcaJobs));
        }

        if (this.rcaStatus != null) {
            joiner.add("rcaStatus: " + GraphQLRequestSerializer.getEntry(this.rcaStatus));
        }

        if (this.hasLiveFreshness != null) {
            joiner.add("hasLiveFreshness: " + GraphQLRequestSerializer.getEntry(this.hasLiveFreshness));
        }

        if (this.hasReproductionQueries != null) {
            joiner.add("hasReproductionQueries: " + GraphQLRequestSerializer.getEntry(this.hasReproductionQueries));
        }

        if (this.hasSampling != null) {
            joiner.add("hasSampling: " + GraphQLRequestSerializer.getEntry(this.hasSampling));
        }

        if (this.tableStats != null) {
            joiner.add("tableStats: " + GraphQLRequestSerializer.getEntry(this.tableStats));
        }

        // The result depends on getEntry's rendering of each nested object, so nested types such
        // as Warehouse or Incident control their own part of the text.
        return joiner.toString();
    }

    /**
     * Each call returns a new, empty Builder, so separate builders never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String id;
        private EventModelEventType eventType;
        private String accountUuid;
        private String createdTime;
        private TableAnomaly anomaly;
        private String data;
        private User ackBy;
        private String ackTimestamp;
        private EventModelEventState eventState;
        private List<String> notifiedUsers;
        /**
         * Defaults to 0 like the Event field, so build() without setTotalComments yields a count
         * of 0.
         */
        private int totalComments;
        private Double importanceScore;
        private Boolean isImportant;
        private Boolean isChild;
        private String uuid;
        private Warehouse warehouse;
        private WarehouseTable table;
        private String monitorId;
        private String parentMonitorId;
        private List<String> customRuleEntities;
        private List<String> customRuleProjects;
        private List<String> customRuleDatasets;
        private Incident incident;
        private String eventGeneratedTime;
        private EtlContainer etlContainer;
        /**
         * Stays null unless setRcaJobs is called, and build() passes that null straight into the
         * Event.
         */
        private List<RcaJob> rcaJobs;
        private List<EventRcaStatus> rcaStatus;
        private Boolean hasLiveFreshness;
        private Boolean hasReproductionQueries;
        private Boolean hasSampling;
        private TableStats tableStats;

        /**
         * Returning this lets calls chain, as in builder().setId(x).setUuid(y).build(); passing
         * null simply leaves the field null.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setEventType(EventModelEventType eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
            return this;
        }

        public Builder setAnomaly(TableAnomaly anomaly) {
            this.anomaly = anomaly;
            return this;
        }

        public Builder setData(String data) {
            this.data = data;
            return this;
        }

        public Builder setAckBy(User ackBy) {
            this.ackBy = ackBy;
            return this;
        }

        public Builder setAckTimestamp(String ackTimestamp) {
            this.ackTimestamp = ackTimestamp;
            return this;
        }

        public Builder setEventState(EventModelEventState eventState) {
            this.eventState = eventState;
            return this;
        }

        public Builder setNotifiedUsers(List<String> notifiedUsers) {
            this.notifiedUsers = notifiedUsers;
            return this;
        }

        public Builder setTotalComments(int totalComments) {
            this.totalComments = totalComments;
            return this;
        }

        public Builder setImportanceScore(Double importanceScore) {
            this.importanceScore = importanceScore;
            return this;
        }

        public Builder setIsImportant(Boolean isImportant) {
            this.isImportant = isImportant;
            return this;
        }

        public Builder setIsChild(Boolean isChild) {
            this.isChild = isChild;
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

        public Builder setTable(WarehouseTable table) {
            this.table = table;
            return this;
        }

        public Builder setMonitorId(String monitorId) {
            this.monitorId = monitorId;
            return this;
        }

        public Builder setParentMonitorId(String parentMonitorId) {
            this.parentMonitorId = parentMonitorId;
            return this;
        }

        public Builder setCustomRuleEntities(List<String> customRuleEntities) {
            this.customRuleEntities = customRuleEntities;
            return this;
        }

        public Builder setCustomRuleProjects(List<String> customRuleProjects) {
            this.customRuleProjects = customRuleProjects;
            return this;
        }

        public Builder setCustomRuleDatasets(List<String> customRuleDatasets) {
            this.customRuleDatasets = customRuleDatasets;
            return this;
        }

        public Builder setIncident(Incident incident) {
            this.incident = incident;
            return this;
        }

        public Builder setEventGeneratedTime(String eventGeneratedTime) {
            this.eventGeneratedTime = eventGeneratedTime;
            return this;
        }

        public Builder setEtlContainer(EtlContainer etlContainer) {
            this.etlContainer = etlContainer;
            return this;
        }

        public Builder setRcaJobs(List<RcaJob> rcaJobs) {
            this.rcaJobs = rcaJobs;
            return this;
        }

        public Builder setRcaStatus(List<EventRcaStatus> rcaStatus) {
            this.rcaStatus = rcaStatus;
            return this;
        }

        public Builder setHasLiveFreshness(Boolean hasLiveFreshness) {
            this.hasLiveFreshness = hasLiveFreshness;
            return this;
        }

        public Builder setHasReproductionQueries(Boolean hasReproductionQueries) {
            this.hasReproductionQueries = hasReproductionQueries;
            return this;
        }

        public Builder setHasSampling(Boolean hasSampling) {
            this.hasSampling = hasSampling;
            return this;
        }

        public Builder setTableStats(TableStats tableStats) {
            this.tableStats = tableStats;
            return this;
        }


        /**
         * Creates a new Event from the current builder fields without validating them or resetting
         * the builder, so calling build() twice gives two Events that share the same list and
         * object references.
         */
        public Event build() {
            // Arguments are passed by position and must stay in the exact order of the
            // all-argument constructor's parameters; adding a field means changing both places
            // together.
            return new Event(
                    id,
                    eventType,
                    accountUuid,
                    createdTime,
                    anomaly,
                    data,
                    ackBy,
                    ackTimestamp,
                    eventState,
                    notifiedUsers,
                    totalComments,
                    importanceScore,
                    isImportant,
                    isChild,
                    uuid,
                    warehouse,
                    table,
                    monitorId,
                    parentMonitorId,
                    customRuleEntities,
                    customRuleProjects,
                    customRuleDatasets,
                    incident,
                    eventGeneratedTime,
                    etlContainer,
                    rcaJobs,
                    rcaStatus,
                    hasLiveFreshness,
                    hasReproductionQueries,
                    hasSampling,
                    tableStats
            );
        }
    }
}
