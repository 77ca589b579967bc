/*
 * Holds one notification audience: its id, account id, label, creator, notification settings,
 * several integer counts and a daily incident count history. It is filled through setters, the
 * all-arguments constructor, or the nested Builder, which passes its ten fields to that
 * constructor in declaration order. toString lists the non-null reference fields and every integer
 * count through GraphQLRequestSerializer.getEntry. The counts are stored apart from the lists, and
 * nothing here keeps notificationSettingsCount equal to the size of notificationSettings, or
 * incidentCount in step with incidentCountHistory.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class NotificationAudience implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotNull
    private String uuid;
    @NotNull
    private String accountUuid;
    @NotNull
    private String label;
    private User createdBy;
    @NotNull
    private List<NotificationSetting> notificationSettings;
    /**
     * The four counts are primitive ints that default to 0 and are never absent, so an unset count
     * and a real zero cannot be told apart.
     */
    private int routingRulesCount;
    private int customMonitorsCount;
    private int notificationSettingsCount;
    /**
     * Like notificationSettings, this list is stored by reference, because the constructor and
     * setter assign the caller's list directly.
     */
    private List<NotificationIncidentDailyCount> incidentCountHistory;
    private int incidentCount;

    public NotificationAudience() {

    }

    /**
     * Parameter order matches the Builder's build call. Three int counts sit next to each other,
     * so passing them in the wrong order still compiles.
     */
    public NotificationAudience(String uuid, String accountUuid, String label, User createdBy, List<NotificationSetting> notificationSettings, int routingRulesCount, int customMonitorsCount, int notificationSettingsCount, List<NotificationIncidentDailyCount> incidentCountHistory, int incidentCount) {
        this.uuid = uuid;
        this.accountUuid = accountUuid;
        this.label = label;
        this.createdBy = createdBy;
        this.notificationSettings = notificationSettings;
        this.routingRulesCount = routingRulesCount;
        this.customMonitorsCount = customMonitorsCount;
        this.notificationSettingsCount = notificationSettingsCount;
        this.incidentCountHistory = incidentCountHistory;
        this.incidentCount = incidentCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(User createdBy) {
        this.createdBy = createdBy;
    }

    public List<NotificationSetting> getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(List<NotificationSetting> notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public int getRoutingRulesCount() {
        return routingRulesCount;
    }

    public void setRoutingRulesCount(int routingRulesCount) {
        this.routingRulesCount = routingRulesCount;
    }

    public int getCustomMonitorsCount() {
        return customMonitorsCount;
    }

    public void setCustomMonitorsCount(int customMonitorsCount) {
        this.customMonitorsCount = customMonitorsCount;
    }

    public int getNotificationSettingsCount() {
        return notificationSettingsCount;
    }

    public void setNotificationSettingsCount(int notificationSettingsCount) {
        this.notificationSettingsCount = notificationSettingsCount;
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

    public void setIncidentCount(int incidentCount) {
        this.incidentCount = incidentCount;
    }

    @Override
    public String toString() {
        // Reference fields print only when non-null, while the ints always print. A default-built
        // object therefore prints only the four count entries, each as 0.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (uuid!=null) {
            joiner.add("uuid: " + GraphQLRequestSerializer.getEntry(uuid));
        }
        
        if (accountUuid!=null) {
            joiner.add("accountUuid: " + GraphQLRequestSerializer.getEntry(accountUuid));
        }
        
        if (label!=null) {
            joiner.add("label: " + GraphQLRequestSerializer.getEntry(label));
        }
        
        if (createdBy!=null) {
            joiner.add("createdBy: " + GraphQLRequestSerializer.getEntry(createdBy));
        }
        
        if (notificationSettings!=null) {
            joiner.add("notificationSettings: " + GraphQLRequestSerializer.getEntry(notificationSettings));
        }
        
        // Added unconditionally because an int has no null state. The same holds for the next two
        // counts and incidentCount.
        joiner.add("routingRulesCount: " + GraphQLRequestSerializer.getEntry(routingRulesCount));
        
        joiner.add("customMonitorsCount: " + GraphQLRequestSerializer.getEntry(customMonitorsCount));
        
        joiner.add("notificationSettingsCount: " + GraphQLRequestSerializer.getEntry(notificationSettingsCount));
        
        if (incidentCountHistory!=null) {
            joiner.add("incidentCountHistory: " + GraphQLRequestSerializer.getEntry(incidentCountHistory));
        }
        
        joiner.add("incidentCount: " + GraphQLRequestSerializer.getEntry(incidentCount));
        
        return joiner.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String uuid;
        private String accountUuid;
        private String label;
        private User createdBy;
        private List<NotificationSetting> notificationSettings;
        private int routingRulesCount;
        private int customMonitorsCount;
        private int notificationSettingsCount;
        private List<NotificationIncidentDailyCount> incidentCountHistory;
        private int incidentCount;

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setAccountUuid(String accountUuid) {
            this.accountUuid = accountUuid;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setCreatedBy(User createdBy) {
            this.createdBy = createdBy;
            return this;
        }

        public Builder setNotificationSettings(List<NotificationSetting> notificationSettings) {
            this.notificationSettings = notificationSettings;
            return this;
        }

        public Builder setRoutingRulesCount(int routingRulesCount) {
            this.routingRulesCount = routingRulesCount;
            return this;
        }

        public Builder setCustomMonitorsCount(int customMonitorsCount) {
            this.customMonitorsCount = customMonitorsCount;
            return this;
        }

        public Builder setNotificationSettingsCount(int notificationSettingsCount) {
            this.notificationSettingsCount = notificationSettingsCount;
            return this;
        }

        public Builder setIncidentCountHistory(List<NotificationIncidentDailyCount> incidentCountHistory) {
            this.incidentCountHistory = incidentCountHistory;
            return this;
        }

        public Builder setIncidentCount(int incidentCount) {
            this.incidentCount = incidentCount;
            return this;
        }

        /**
         * Each call makes a new instance from the current fields, so any list set on the Builder
         * is shared by every instance it builds.
         */
        public NotificationAudience build() {
            return new NotificationAudience(uuid, accountUuid, label, createdBy, notificationSettings, routingRulesCount, customMonitorsCount, notificationSettingsCount, incidentCountHistory, incidentCount);
        }
    }

}
