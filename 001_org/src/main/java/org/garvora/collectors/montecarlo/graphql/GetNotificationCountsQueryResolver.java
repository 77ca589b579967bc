/*
 * Declares the resolver contract for getNotificationCounts, returning a list of
 * NotificationRecordCount.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

/**
 * GetNotificationCounts query resolver
 */
public interface GetNotificationCountsQueryResolver {

    List<NotificationRecordCount> getNotificationCounts() throws Exception;
}
