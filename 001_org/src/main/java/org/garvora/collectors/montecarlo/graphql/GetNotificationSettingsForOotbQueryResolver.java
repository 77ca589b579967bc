/*
 * Declares the resolver for getNotificationSettingsForOotb, taking a monitor type and an
 * IncidentSubType, both marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * GetNotificationSettingsForOotb query resolver
 */
public interface GetNotificationSettingsForOotbQueryResolver {

    List<NotificationSetting> getNotificationSettingsForOotb(@NotNull String monitorType,
            @NotNull IncidentSubType incidentSubType) throws Exception;
}
