/*
 * Describes a monitor record as read through GraphQL: identity, timestamps, schedule, rule
 * settings, notification options and incident counts. Getters marked @NotNull carry a Bean
 * Validation constraint that a validator checks as non-null; the other object-typed getters carry
 * no such constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface IMonitor {
    @NotNull
    public String getUuid();
    @NotNull
    public UserDefinedMonitors getMonitorType();
    @NotNull
    public String getCreatedTime();
    public String getLastUpdateTime();
    public String getCreatorId();
    public String getUpdaterId();
    @NotNull
    public String getResourceId();
    public List<String> getEntities();
    public List<String> getEntityMcons();
    public String getScheduleType();
    @NotNull
    public String getName();
    @NotNull
    public String getRuleName();
    public String getDescription();
    public String getNotes();
    public List<String> getLabels();
    public String getSeverity();
    @NotNull
    public List<CustomRuleComparison> getComparisons();
    public List<AccountNotificationSetting> getNotificationSettings();
    /**
     * getNotifyRuleRunFailure returns a Boolean that may be null, unlike the three flags after it,
     * which are primitive boolean and so always hold true or false.
     */
    public Boolean getNotifyRuleRunFailure();
    public boolean getIsSnoozeable();
    public boolean getIsPaused();
    public boolean getIsTemplateManaged();
    @NotNull
    public String getNamespace();
    public String getNextExecutionTime();
    public String getPrevExecutionTime();
    public Boolean getIsTransitioningDataProvider();
    public ScheduleConfigOutput getScheduleConfig();
    public Integer getSevenDaysIncidentCount();
    public List<IncidentDailyCount> getIncidentCountHistory();
    public Integer getWeeklyIncidentCountChangeRate();
    public String getConnectionId();
}
