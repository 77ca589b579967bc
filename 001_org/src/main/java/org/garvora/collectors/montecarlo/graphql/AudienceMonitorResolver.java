/*
 * Declares how an audience monitor's incidentCountHistory and incidentCount values are resolved,
 * each for a given audienceId.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface AudienceMonitorResolver {

    List<NotificationIncidentDailyCount> incidentCountHistory(AudienceMonitor source, String audienceId) throws Exception;
    int incidentCount(AudienceMonitor source, String audienceId) throws Exception;

}
