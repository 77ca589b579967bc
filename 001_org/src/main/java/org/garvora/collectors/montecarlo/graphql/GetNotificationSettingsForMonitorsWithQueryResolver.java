/*
 * Declares the resolver contract for getNotificationSettingsForMonitorsWith; monitorType is marked
 * @NotNull, while labelNames and mcon may be null.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * GetNotificationSettingsForMonitorsWith query resolver
 */
public interface GetNotificationSettingsForMonitorsWithQueryResolver {

    List<AccountNotificationSetting> getNotificationSettingsForMonitorsWith(@NotNull String monitorType,
            List<String> labelNames, String mcon) throws Exception;
}
