package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * GraphQL API query resolver
 */
public interface GetIncidentNotificationSettingsUsedQueryResolver {

    /**
     * Get the notification settings used for an incident
     *
     * @param incidentId incident uuid. required
     * @return list of AccountNotificationSetting objects
     */
    List<AccountNotificationSetting> getIncidentNotificationSettingsUsed(@NotNull String incidentId) throws Exception;

}
