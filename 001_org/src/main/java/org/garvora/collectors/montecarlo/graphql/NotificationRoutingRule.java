/*
 * Holds one notification routing rule: its identifier, several kinds of matching rules, the
 * audience and digest settings it feeds, who created and last changed it and when, and its
 * incident counts. It is a mutable bean with getters and setters, a full constructor, and a
 * Builder whose build passes every staged value to that constructor in the same order. toString
 * renders the fields that are set as a GraphQL input-style literal. No method here checks or
 * parses any value, and lists and nested objects are stored and returned by reference.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

@SuppressWarnings("WeakerAccess")
public class NotificationRoutingRule implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;

    /**
     * Table, tag, table-stats and table-id rules are each kept as a single opaque string, and
     * nothing in this class parses or validates their contents.
     */
    private String tableRules;

    private String tagRules;

    /**
     * Unlike the string rule fields, SQL rules are a list that can hold several rules. Null and an
     * empty list are distinct states: toString omits a null list but still prints an empty one.
     */
    private List<String> sqlRules;

    private String tableStatsRules;

    private List<String> domainRules;

    private String tableIdRules;

    /**
     * Anomaly types and incident subtypes are free-form string lists; no set of allowed values is
     * checked here.
     */
    private List<String> anomalyTypes;

    private List<String> incidentSubTypes;

    /**
     * Optional text; when null it is left out of toString.
     */
    private String customMessage;

    /**
     * Nested objects are held by reference, so changes made through getDigestSettings or
     * getAudience show up in this rule too.
     */
    private AccountNotificationDigestSettings digestSettings;

    private NotificationAudience audience;

    /**
     * Timestamps are stored as plain strings exactly as supplied. No date parsing happens, and
     * nothing checks the order of created and updated time.
     */
    private String createdTime;

    private String updatedTime;

    /**
     * Both users are references to User objects, and either may be null.
     */
    private User createdBy;

    private User lastUpdateUser;

    /**
     * Daily incident counts kept as a list; nothing here keeps it in step with incidentCount.
     */
    private List<NotificationIncidentDailyCount> incidentCountHistory;

    /**
     * Primitive, so it defaults to 0 and is written by toString even when it was never set.
     */
    private int incidentCount;

    public NotificationRoutingRule() {
    }

    /**
     * Assigns all eighteen arguments in declaration order without copying, so lists passed in stay
     * shared with the caller. The Builder calls this constructor positionally, so adding a field
     * means changing this signature, the Builder and toString together.
     */
    public NotificationRoutingRule(String uuid, String tableRules, String tagRules, List<String> sqlRules, String tableStatsRules, List<String> domainRules, String tableIdRules, List<String> anomalyTypes, List<String> incidentSubTypes, String customMessage, AccountNotificationDigestSettings digestSettings, NotificationAudience audience, String createdTime, String updatedTime, User createdBy, User lastUpdateUser, List<NotificationIncidentDailyCount> incidentCountHistory, int incidentCount) {
        this.uuid = uuid;
        this.tableRules = tableRules;
        this.tagRules = tagRules;
        this.sqlRules = sqlRules;
        this.tableStatsRules = tableStatsRules;
        this.domainRules = domainRules;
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
        this.incidentCountHistory = incidentCountHistory;
        this.incidentCount = incidentCount;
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
     * SQL routing rules to apply to events
     */
    public List<String> getSqlRules() {
        // Returns the stored list itself, so a caller can change this rule's SQL rules through it.
        return sqlRules;
    }

    /**
     * SQL routing rules to apply to events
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

    /**
     * Domain that incidents must impact to be routed to the audience
     */
    public List<String> getDomainRules() {
        return domainRules;
    }

    /**
     * Domain that incidents must impact to be routed to the audience
     */
    public void setDomainRules(List<String> domainRules) {
        this.domainRules = domainRules;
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

    /**
     * Setting null removes the anomalyTypes entry from toString, while an empty list is still
     * printed.
     */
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

    /**
     * Replaces the reference; passing null drops the digest settings entry from toString output.
     */
    public void setDigestSettings(AccountNotificationDigestSettings digestSettings) {
        this.digestSettings = digestSettings;
    }

    public NotificationAudience getAudience() {
        return audience;
    }

    public void setAudience(NotificationAudience audience) {
        this.audience = audience;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Any string is accepted, including empty or non-date text.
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

    public List<NotificationIncidentDailyCount> getIncidentCountHistory() {
        return incidentCountHistory;
    }

    public void setIncidentCountHistory(List<NotificationIncidentDailyCount> incidentCountHistory) {
        this.incidentCountHistory = incidentCountHistory;
    }

    public int getIncidentCount() {
        return incidentCount;
    }

    /**
     * Any int is accepted, including negative values.
     */
    public void setIncidentCount(int incidentCount) {
        this.incidentCount = incidentCount;
    }

    @Override
    public String toString() {
        // Each non-null field adds one "name: value" entry, separated by commas and wrapped in
        // braces. The value text comes from GraphQLRequestSerializer.getEntry, which is handed
        // lists and nested objects as well as strings.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // The null checks drop unset fields, so a rule with only uuid set renders as its uuid
        // entry plus incidentCount.
        if (uuid != null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        if (tableRules != null) {
            joiner.add("tableRules: " + GraphQLRequestSerializer.getEntry(tableRules));
        }
        if (tagRules != null) {
            joiner.add("tagRules: " + GraphQLRequestSerializer.getEntry(tagRules));
        }
        if (sqlRules != null) {
            joiner.add("sqlRules: " + GraphQLRequestSerializer.getEntry(sqlRules));
        }
        if (tableStatsRules != null) {
            joiner.add("tableStatsRules: " + GraphQLRequestSerializer.getEntry(tableStatsRules));
        }
        if (domainRules != null) {
            joiner.add("domainRules: " + GraphQLRequestSerializer.getEntry(domainRules));
        }
        if (tableIdRules != null) {
            joiner.add("tableIdRules: " + GraphQLRequestSerializer.getEntry(tableIdRules));
        }
        if (anomalyTypes != null) {
            joiner.add("anomalyTypes: " + GraphQLRequestSerializer.getEntry(anomalyTypes));
        }
        if (incidentSubTypes != null) {
            joiner.add("incidentSubTypes: " + GraphQLRequestSerializer.getEntry(incidentSubTypes));
        }
        if (customMessage != null) {
            joiner.add("customMessage: " + GraphQLRequestSerializer.getEntry(customMessage));
        }
        if (digestSettings != null) {
            joiner.add("digestSettings: " + GraphQLRequestSerializer.getEntry(digestSettings));
        }
        if (audience != null) {
            joiner.add("audience: " + GraphQLRequestSerializer.getEntry(audience));
        }
        if (createdTime != null) {
            joiner.add("createdTime: " + GraphQLRequestSerializer.getEntry(createdTime));
        }
        if (updatedTime != null) {
            joiner.add("updatedTime: " + GraphQLRequestSerializer.getEntry(updatedTime));
        }
        if (createdBy != null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        if (lastUpdateUser != null) {
            joiner.add("lastUpdateUser: " + GraphQLRequestSerializer.getEntry(lastUpdateUser));
        }
        if (incidentCountHistory != null) {
            joiner.add("incidentCountHistory: " + GraphQLRequestSerializer.getEntry(incidentCountHistory));
        }
        // Kept last, after all the optional entries, and outside any null check.
        joiner.add("incidentCount: " + GraphQLRequestSerializer.getEntry(incidentCount));
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values for a rule step by step; every setter returns this builder for chaining, and
     * fields that are never set stay null or 0.
     */
    public static class Builder {

        private String uuid;
        private String tableRules;
        private String tagRules;
        private List<String> sqlRules;
        private String tableStatsRules;
        private List<String> domainRules;
        private String tableIdRules;
        private List<String> anomalyTypes;
        private List<String> incidentSubTypes;
        private String customMessage;
        private AccountNotificationDigestSettings digestSettings;
        private NotificationAudience audience;
        private String createdTime;
        private String updatedTime;
        private User createdBy;
        private User lastUpdateUser;
        private List<NotificationIncidentDailyCount> incidentCountHistory;
        private int incidentCount;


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
         * Stores the caller's list without copying, so later edits to that list reach every rule
         * built from this builder, including rules already built.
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

        public Builder setAudience(NotificationAudience audience) {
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

        public Builder setIncidentCountHistory(List<NotificationIncidentDailyCount> incidentCountHistory) {
            this.incidentCountHistory = incidentCountHistory;
            return this;
        }

        /**
         * If this is never called, the count passed to the rule is 0.
         */
        public Builder setIncidentCount(int incidentCount) {
            this.incidentCount = incidentCount;
            return this;
        }

        /**
         * Builds a new rule from the current values on every call. The builder is not reset, so it
         * can produce several rules that share the same list and object references. No
         * required-field check runs, so uuid may be null.
         */
        public NotificationRoutingRule build() {
            return new NotificationRoutingRule(uuid, tableRules, tagRules, sqlRules, tableStatsRules, domainRules, tableIdRules, anomalyTypes, incidentSubTypes, customMessage, digestSettings, audience, createdTime, updatedTime, createdBy, lastUpdateUser, incidentCountHistory, incidentCount);
        }
    }

}
