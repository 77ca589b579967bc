package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for getIncidentTimelineEvents; returns null if the data map is absent or the
 * field name is not a key in it.
 */
public class GetIncidentTimelineEventsQueryResponse extends GraphQLResult<Map<String, TimelineEventData>> {

    private static final String OPERATION_NAME = "getIncidentTimelineEvents";

    /**
     * Method to get object returned by 'getIncidentTimelineEvents' field. Will return null if there is no data or object does not exist.
     *
     * @return 'TimelineEventData' object
     */
    public TimelineEventData getIncidentTimelineEvents() {
        Map<String, TimelineEventData> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
