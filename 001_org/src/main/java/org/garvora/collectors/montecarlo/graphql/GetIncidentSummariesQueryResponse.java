package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper for a list result; a null return is distinct from an empty list, so callers
 * should check for null before iterating.
 */
public class GetIncidentSummariesQueryResponse extends GraphQLResult<Map<String, List<IncidentSummary>>> {

    private static final String OPERATION_NAME = "getIncidentSummaries";

    /**
     * Method to get object returned by 'getIncidentSummaries' field. Will return null if there is no data or object does not exist.
     *
     * @return list of 'IncidentSummary' objects
     */
    public List<IncidentSummary> getIncidentSummaries() {
        Map<String, List<IncidentSummary>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
