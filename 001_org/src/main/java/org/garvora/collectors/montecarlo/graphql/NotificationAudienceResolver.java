/*
 * Declares two lookups, each taking a NotificationAudience with before/after cursors, a search
 * term and first/last counts, and returning a connection object; either may throw.
 */
package org.garvora.collectors.montecarlo.graphql;

public interface NotificationAudienceResolver {

    NotificationRoutingRuleConnection routingRules(final NotificationAudience notificationAudience, String beforeCursor, String afterCursor, String searchTerm, Integer first, Integer last) throws Exception;

    AudienceMonitorConnection customMonitors(final NotificationAudience notificationAudience, String beforeCursor, String afterCursor, String searchTerm, Integer first, Integer last) throws Exception;
}
