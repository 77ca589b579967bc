/*
 * Declares the query for comments on monitor incidents, taking an optional list of incident ids
 * plus type, mcon and the before, after, first, last and offset values.
 */
package org.garvora.collectors.montecarlo.graphql;

import java.util.List;

public interface GetCommentsForMonitorIncidentsQueryResolver {

    /**
     * Gets comments associated with monitor incidents (monitorIncidentIds)
     */
    public EventConnection getCommentsForMonitorIncidents(
        List<String> monitorIncidentIds,
        String before,
        String after,
        Integer first,
        String type,
        String mcon,
        Integer last,
        Integer offset
        ) throws Exception;
}
