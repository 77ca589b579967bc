/*
 * Unwraps the getQueryPerfMonitorExplanation entry from a GraphQL result's data map into a monitor
 * explanation object.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

@SuppressWarnings("unused")
public class GetQueryPerfMonitorExplanationQueryResponse extends GraphQLResult<Map<String, QPMonitorExplanationType>> {

    private static final String OPERATION_NAME = "getQueryPerfMonitorExplanation";

    public QPMonitorExplanationType getQueryPerfMonitorExplanation() {
        Map<String, QPMonitorExplanationType> data = getData();
        // Returns null when the data map is missing or has no value under that key.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
