/*
 * Unwraps a getAirflowDagRuns response: getAirflowDagRuns() returns the list of AirflowDagRunInfo
 * stored under that operation name, or null when the response has no data or lacks the key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

/**
 * Operation: getAirflowDagRuns
 * Type: QUERY
 */
@SuppressWarnings({"unused", "WeakerAccess", "SpellCheckingInspection"})
public class GetAirflowDagRunsQueryResponse extends GraphQLResult<Map<String, List<AirflowDagRunInfo>>> {

    private static final String OPERATION_NAME = "getAirflowDagRuns";

    /**
     * @return Result of the query
     */
    public List<AirflowDagRunInfo> getAirflowDagRuns() {
        Map<String, List<AirflowDagRunInfo>> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
