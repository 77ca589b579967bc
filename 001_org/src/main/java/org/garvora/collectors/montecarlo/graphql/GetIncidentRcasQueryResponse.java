package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for getIncidentRcas; returns null when the data map is absent or holds no entry
 * under the field name.
 */
public class GetIncidentRcasQueryResponse extends GraphQLResult<Map<String, IncidentRcaData>> {

    private static final String OPERATION_NAME = "getIncidentRcas";

    /**
     * Method to get object returned by 'getIncidentRcas' field. Will return null if there is no data or object does not exist.
     *
     * @return 'IncidentRcaData' object
     */
    public IncidentRcaData getIncidentRcas() {
        Map<String, IncidentRcaData> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
