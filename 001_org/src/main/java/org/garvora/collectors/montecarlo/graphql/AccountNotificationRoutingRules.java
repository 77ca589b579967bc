/*
 * Holds one notification routing rule as a plain mutable record: identifiers, rule text and lists
 * that pick which tables, tags, domains, labels, anomaly and incident types it covers, plus
 * delivery settings and audit fields. Instances are filled in one of three ways: through the
 * twenty-argument constructor, through setters after the no-argument constructor, or through the
 * nested Builder, whose build() forwards its fields to that constructor. No method validates or
 * copies anything; references are stored as passed. toString renders only the non-null fields, in
 * declaration order, through the GraphQL codegen serializer.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class AccountNotificationRoutingRules implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes streams written with the old
     * value fail to deserialize. Writing an instance also fails if any non-null field holds an
     * object whose class is not Serializable.
     */
    private static final long serialVersionUID = 1L;


    @NotNull
    private String id;

    @NotNull
    private String uuid;

    /**
     * Single-String rule fields hold the whole rule as one piece of text; this class doesn't parse
     * or interpret it.
     */
    private String tableRules;

    private String tagRules;

    /**
     * List fields keep the caller's list object itself, so later changes to that list show through
     * this record. A null list also differs from an empty one in toString output.
     */
    private List<String> sqlRules;

    private String tableStatsRules;

    private List<String> domainRules;

    private List<String> monitorLabels;

    /**
     * The only enum-typed field; its two allowed values, AND and OR, come from the match-type
     * enum.
     */
    @NotNull
    private AccountNotificationRoutingRulesModelMonitorLabelsMatchType monitorLabelsMatchType;

    private String tableIdRules;

    private List<String> anomalyTypes;

    private List<String> incidentSubTypes;

    private String customMessage;

    /**
     * Nested objects such as these are held by reference, so a shared instance changed elsewhere
     * changes this record too.
     */
    private AccountNotificationDigestSettings digestSettings;

    private MonitorLabelObject audience;

    /**
     * Timestamps are kept as plain strings exactly as supplied; no parsing or format check happens
     * here.
     */
    private String createdTime;

    private String updatedTime;

    private User createdBy;

    private User lastUpdateUser;

    private NotificationSetting notificationSettings;

    public AccountNotificationRoutingRules() {
        super();
    }

    /**
     * Assigns each argument to the field of the same name. Builder.build depends on this parameter
     * order, and many adjacent parameters share a type (String or List<String>), so swapping two
     * of them still compiles but puts values in the wrong fields.
     */
    public AccountNotificationRoutingRules(String id, String uuid, String tableRules, String tagRules, List<String> sqlRules, String tableStatsRules, List<String> domainRules, List<String> monitorLabels, AccountNotificationRoutingRulesModelMonitorLabelsMatchType monitorLabelsMatchType, String tableIdRules, List<String> anomalyTypes, List<String> incidentSubTypes, String customMessage, AccountNotificationDigestSettings digestSettings, MonitorLabelObject audience, String createdTime, String updatedTime, User createdBy, User lastUpdateUser, NotificationSetting notificationSettings) {
        this.id = id;
        this.uuid = uuid;
        this.tableRules = tableRules;
        this.tagRules = tagRules;
        this.sqlRules = sqlRules;
        this.tableStatsRules = tableStatsRules;
        this.domainRules = domainRules;
        this.monitorLabels = monitorLabels;
        this.monitorLabelsMatchType = monitorLabelsMatchType;
        this.tableIdRules = tableIdRules;
        this.anomalyTypes = anomalyTypes;
        this.incidentSubTypes = incidentSubTypes;
        this.customMessage = customMessage;
        this.digestSettings = digestSettings;
        this.audience = audience;
        this.createdTime = createdTime;
        this.updatedTime = updatedTime;
        this.createdBy = createdBy;
        this.lastUpdateUser = lastUpdateUser;
        this.notificationSettings = notificationSettings;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTableRules() {
        return tableRules;
    }

    public void setTableRules(String tableRules) {
        this.tableRules = tableRules;
    }

    public String getTagRules() {
        return tagRules;
    }

    public void setTagRules(String tagRules) {
        this.tagRules = tagRules;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this record.
     */
    public List<String> getSqlRules() {
        return sqlRules;
    }

    /**
     * Replaces the stored reference; passing null clears the field, and toString then omits it.
     */
    public void setSqlRules(List<String> sqlRules) {
        this.sqlRules = sqlRules;
    }

    public String getTableStatsRules() {
        return tableStatsRules;
    }

    public void setTableStatsRules(String tableStatsRules) {
        this.tableStatsRules = tableStatsRules;
    }

    public List<String> getDomainRules() {
        return domainRules;
    }

    public void setDomainRules(List<String> domainRules) {
        this.domainRules = domainRules;
    }

    public List<String> getMonitorLabels() {
        return monitorLabels;
    }

    public void setMonitorLabels(List<String> monitorLabels) {
        this.monitorLabels = monitorLabels;
    }

    public AccountNotificationRoutingRulesModelMonitorLabelsMatchType getMonitorLabelsMatchType() {
        return monitorLabelsMatchType;
    }

    public void setMonitorLabelsMatchType(AccountNotificationRoutingRulesModelMonitorLabelsMatchType monitorLabelsMatchType) {
        this.monitorLabelsMatchType = monitorLabelsMatchType;
    }

    public String getTableIdRules() {
        return tableIdRules;
    }

    public void setTableIdRules(String tableIdRules) {
        this.tableIdRules = tableIdRules;
    }

    public List<String> getAnomalyTypes() {
        return anomalyTypes;
    }

    public void setAnomalyTypes(List<String> anomalyTypes) {
        this.anomalyTypes = anomalyTypes;
    }

    public List<String> getIncidentSubTypes() {
        return incidentSubTypes;
    }

    public void setIncidentSubTypes(List<String> incidentSubTypes) {
        this.incidentSubTypes = incidentSubTypes;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public AccountNotificationDigestSettings getDigestSettings() {
        return digestSettings;
    }

    public void setDigestSettings(AccountNotificationDigestSettings digestSettings) {
        this.digestSettings = digestSettings;
    }

    public MonitorLabelObject getAudience() {
        return audience;
    }

    public void setAudience(MonitorLabelObject audience) {
        this.audience = audience;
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

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public User getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(User lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public NotificationSetting getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(NotificationSetting notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    /**
     * Builds "{ a, b }" style text from non-null fields only. Each entry is "name: " plus the
     * serializer's rendering of the value, and entries are joined with ", ". With id set and
     * everything else null, the result holds one entry; with every field null, the joiner emits
     * just its prefix and suffix, "{  }". An empty but non-null list still produces an entry.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // Each check skips a null field entirely, so toString never prints a null entry and never
        // passes null to the serializer.
        if (id != null)
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        if (uuid != null)
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        if (tableRules != null)
            joiner.add("tableRules: " + GraphQLRequestSerializer.getEntry(tableRules));
        if (tagRules != null)
            joiner.add("tagRules: " + GraphQLRequestSerializer.getEntry(tagRules));
        if (sqlRules != null)
            joiner.add("sqlRules: " + GraphQLRequestSerializer.getEntry(sqlRules));
        if (tableStatsRules != null)
            joiner.add("tableStatsRules: " + GraphQLRequestSerializer.getEntry(tableStatsRules));
        if (domainRules != null)
            joiner.add("domainRules: " + GraphQLRequestSerializer.getEntry(domainRules));
        if (monitorLabels != null)
            joiner.add("monitorLabels: " + GraphQLRequestSerializer.getEntry(monitorLabels));
        if (monitorLabelsMatchType != null)
            joiner.add("monitorLabelsMatchType: " + GraphQLRequestSerializer.getEntry(monitorLabelsMatchType));
        if (tableIdRules != null)
            joiner.add("tableIdRules: " + GraphQLRequestSerializer.getEntry(tableIdRules));
        if (anomalyTypes != null)
            joiner.add("anomalyTypes: " + GraphQLRequestSerializer.getEntry(anomalyTypes));
        if (incidentSubTypes != null)
            joiner.add("incidentSubTypes: " + GraphQLRequestSerializer.getEntry(incidentSubTypes));
        if (customMessage != null)
            joiner.add("customMessage: " + GraphQLRequestSerializer.getEntry(customMessage));
        if (digestSettings != null)
            joiner.add("digestSettings: " + GraphQLRequestSerializer.getEntry(digestSettings));
        if (audience != null)
            joiner.add("audience: " + GraphQLRequestSerializer.getEntry(audience));
        if (createdTime != null)
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        if (updatedTime != null)
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        if (createdBy != null)
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        if (lastUpdateUser != null)
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        if (notificationSettings != null)
            joiner.add("notificationSettings: " + GraphQLRequestSerializer.getEntry(notificationSettings));
        return joiner.toString();
    }

    /**
     * Returns a fresh Builder with every field null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects field values through chained setters and creates the record at the end. It holds
     * its own field references, so later setter calls on the builder don't affect records already
     * built.
     */
    public static class Builder {
        private String id;
        private String uuid;
        private String tableRules;
        private String tagRules;
        private List<String> sqlRules;
        private String tableStatsRules;
        private List<String> domainRules;
        private List<String> monitorLabels;
        private AccountNotificationRoutingRulesModelMonitorLabelsMatchType monitorLabelsMatchType;
        private String tableIdRules;
        private List<String> anomalyTypes;
        private List<String> incidentSubTypes;
        private String customMessage;
        private AccountNotificationDigestSettings digestSettings;
        private MonitorLabelObject audience;
        private String createdTime;
        private String updatedTime;
        private User createdBy;
        private User lastUpdateUser;
        private NotificationSetting notificationSettings;

        /**
         * Each setter stores its argument and returns this builder, letting calls chain; calling
         * one twice keeps the last value.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setTableRules(String tableRules) {
            this.tableRules = tableRules;
            return this;
        }

        public Builder setTagRules(String tagRules) {
            this.tagRules = tagRules;
            return this;
        }

        /**
         * The list reference is passed to the built record unchanged, so one list set here is
         * shared by every record built from this builder.
         */
        public Builder setSqlRules(List<String> sqlRules) {
            this.sqlRules = sqlRules;
            return this;
        }

        public Builder setTableStatsRules(String tableStatsRules) {
            this.tableStatsRules = tableStatsRules;
            return this;
        }

        public Builder setDomainRules(List<String> domainRules) {
            this.domainRules = domainRules;
            return this;
        }

        public Builder setMonitorLabels(List<String> monitorLabels) {
            this.monitorLabels = monitorLabels;
            return this;
        }

        public Builder setMonitorLabelsMatchType(AccountNotificationRoutingRulesModelMonitorLabelsMatchType monitorLabelsMatchType) {
            this.monitorLabelsMatchType = monitorLabelsMatchType;
            return this;
        }

        public Builder setTableIdRules(String tableIdRules) {
            this.tableIdRules = tableIdRules;
            return this;
        }

        public Builder setAnomalyTypes(List<String> anomalyTypes) {
            this.anomalyTypes = anomalyTypes;
            return this;
        }

        public Builder setIncidentSubTypes(List<String> incidentSubTypes) {
            this.incidentSubTypes = incidentSubTypes;
            return this;
        }

        public Builder setCustomMessage(String customMessage) {
            this.customMessage = customMessage;
            return this;
        }

        public Builder setDigestSettings(AccountNotificationDigestSettings digestSettings) {
            this.digestSettings = digestSettings;
            return this;
        }

        public Builder setAudience(MonitorLabelObject audience) {
            this.audience = audience;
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

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setLastUpdateUser(User lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
            return this;
        }

        public Builder setNotificationSettings(NotificationSetting notificationSettings) {
            this.notificationSettings = notificationSettings;
            return this;
        }

        /**
         * Creates a new record on each call by passing all twenty fields to the full constructor
         * in its parameter order. Unset fields stay null, and the builder remains usable for
         * further builds.
         */
        public AccountNotificationRoutingRules build() {
            return new AccountNotificationRoutingRules(id, uuid, tableRules, tagRules, sqlRules, tableStatsRules, domainRules, monitorLabels, monitorLabelsMatchType, tableIdRules, anomalyTypes, incidentSubTypes, customMessage, digestSettings, audience, createdTime, updatedTime, createdBy, lastUpdateUser, notificationSettings);
        }
    }
}
