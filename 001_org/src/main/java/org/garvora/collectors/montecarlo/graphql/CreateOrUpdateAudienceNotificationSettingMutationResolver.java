/*
 * Declares the server-side handler for createOrUpdateAudienceNotificationSetting. Only
 * notificationType and recipients carry @NotNull, the other seven parameters may be null, and any
 * Exception may be thrown.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface CreateOrUpdateAudienceNotificationSettingMutationResolver {

    CreateOrUpdateAudienceNotificationSetting createOrUpdateAudienceNotificationSetting(String audienceId, List<String> customDisplayNames, Boolean dry, NotificationExtra extra, String integrationId, @NotNull String notificationType, @NotNull List<String> recipients, List<String> recipientsDisplayNames, String uuid) throws Exception;

}
