package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for getIncidentDataWeekly; the key matches the default alias of the request
 * class, so an aliased request makes this getter return null.
 */
public class GetIncidentDataWeeklyQueryResponse extends GraphQLResult<Map<String, IncidentWeeklyDataDashboard>> {

    private static final String OPERATION_NAME = "getIncidentDataWeekly";

    /**
     * Method to get object returned by 'getIncidentDataWeekly' field. Will return null if there is no data or object does not exist.
     *
     * @return 'IncidentWeeklyDataDashboard' object
     */
    public IncidentWeeklyDataDashboard getIncidentDataWeekly() {
        Map<String, IncidentWeeklyDataDashboard> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
