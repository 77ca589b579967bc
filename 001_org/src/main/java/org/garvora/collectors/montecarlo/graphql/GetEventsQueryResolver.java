/*
 * Declares the getEvents handler: one method taking the same twenty arguments in the same order as
 * the request's keys, returning an EventConnection or throwing any exception.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

@SuppressWarnings("unused")
public interface GetEventsQueryResolver {

    EventConnection getEvents(String dwId, String fullTableId, String eventType, List<String> eventTypes, String dataset, Integer tablesOlderThanDays, List<String> eventStates, String excludeState, String startTime, String endTime, String incidentId, Boolean includeTimelineEvents, Boolean includeAnomalyEvents, Boolean descOrder, String monitorId, Integer offset, String before, String after, Integer first, Integer last) throws Exception;

}
