/*
 * Declares the resolver for getNotificationSettings, filtered by an optional list of mconIds.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * GetNotificationSettings query resolver
 */
public interface GetNotificationSettingsQueryResolver {

    List<AccountNotificationSetting> getNotificationSettings(List<String> mconIds) throws Exception;
}
