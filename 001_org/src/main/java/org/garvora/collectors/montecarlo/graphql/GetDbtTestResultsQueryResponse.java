/*
 * Returns the DbtTestResultsConnection stored under the key "getDbtTestResults" in the response
 * data, or null when there is no data or no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

// @formatter:off
public class GetDbtTestResultsQueryResponse extends GraphQLResult<Map<String, DbtTestResultsConnection>> {

    private static final String OPERATION_NAME = "getDbtTestResults";

    public DbtTestResultsConnection getDbtTestResults() {
        Map<String, DbtTestResultsConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
