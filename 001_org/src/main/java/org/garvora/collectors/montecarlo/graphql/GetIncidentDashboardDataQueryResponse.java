package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for getIncidentDashboardData; data is looked up by the field name, so null
 * means no data map or no entry under that key.
 */
public class GetIncidentDashboardDataQueryResponse extends GraphQLResult<Map<String, IncidentDashboardData>> {

    private static final String OPERATION_NAME = "getIncidentDashboardData";

    /**
     * Method to get object returned by 'getIncidentDashboardData' field. Will return null if there is no data or object does not exist.
     *
     * @return 'IncidentDashboardData' object
     */
    public IncidentDashboardData getIncidentDashboardData() {
        Map<String, IncidentDashboardData> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
