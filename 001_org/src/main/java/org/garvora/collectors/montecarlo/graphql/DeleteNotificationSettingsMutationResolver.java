/*
 * Contract for resolving deleteNotificationSettings from a required list of ids, returning one
 * DeleteNotificationSetting result.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

public interface DeleteNotificationSettingsMutationResolver {

    DeleteNotificationSetting deleteNotificationSettings(@NotNull List<String> notificationSettingsIds) throws Exception;

}
