package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

/**
 * Response wrapper for getIncidentTypeSummary; returns null if the data map is absent or the field
 * name is not a key in it.
 */
public class GetIncidentTypeSummaryQueryResponse extends GraphQLResult<Map<String, IncidentTypeSummary>> {

    private static final String OPERATION_NAME = "getIncidentTypeSummary";

    /**
     * Method to get object returned by 'getIncidentTypeSummary' field. Will return null if there is no data or object does not exist.
     *
     * @return 'IncidentTypeSummary' object
     */
    public IncidentTypeSummary getIncidentTypeSummary() {
        Map<String, IncidentTypeSummary> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
