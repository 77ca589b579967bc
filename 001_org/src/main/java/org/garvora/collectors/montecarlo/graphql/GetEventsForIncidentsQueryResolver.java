/*
 * Declares one query method whose parameters mirror the request's input keys in the same order; it
 * returns an EventConnection and may throw any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("unused")
public interface GetEventsForIncidentsQueryResolver {

    EventConnection getEventsForIncidents(String dwId, String domainId, List<String> eventTypes, String incidentEndTime, String incidentRuleId, List<String> incidentFullTableIds, Boolean descOrder, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

}
