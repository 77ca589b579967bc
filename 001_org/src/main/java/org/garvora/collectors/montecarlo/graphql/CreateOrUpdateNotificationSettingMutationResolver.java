/*
 * Declares the server-side handler for createOrUpdateNotificationSetting. It receives the fourteen
 * arguments separately and returns the payload, and only notificationType carries a @NotNull
 * constraint.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface CreateOrUpdateNotificationSettingMutationResolver {

    CreateOrUpdateNotificationSetting createOrUpdateNotificationSetting(List<String> anomalyTypes, String audienceId, String customMessage, NotificationDigestSettings digestSettings, Boolean dry, NotificationExtra extra, List<IncidentSubType> incidentSubTypes, String integrationId, String notificationScheduleType, @NotNull String notificationType, String recipient, List<String> recipients, NotificationRoutingRules rules, String settingId) throws Exception;

}
