/*
 * Declares the handler for testNotificationIntegration, returning a Boolean for a notification
 * setting UUID that is not marked @NotNull.
 */
package org.garvora.collectors.montecarlo.graphql;

/**
 * QueryResolver for Query.testNotificationIntegration
 */
public interface TestNotificationIntegrationQueryResolver {

    Boolean testNotificationIntegration(String notificationSettingUuid) throws Exception;
}
