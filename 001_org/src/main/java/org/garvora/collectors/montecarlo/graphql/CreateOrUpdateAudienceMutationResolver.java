/*
 * Declares the server-side handler for createOrUpdateAudience. Label and settings are annotated
 * @NotNull, uuid is not, and any Exception may be thrown.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

@SuppressWarnings("unused")
public interface CreateOrUpdateAudienceMutationResolver {

    CreateOrUpdateAudience createOrUpdateAudience(@NotNull String label, @NotNull List<AudienceNotificationSettingInput> notificationSettings, String uuid) throws Exception;

}
