/*
 * Extracts the DbtRunConnection stored under the key "getDbtRuns" from the response data, and
 * returns null when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

// @formatter:off
public class GetDbtRunsQueryResponse extends GraphQLResult<Map<String, DbtRunConnection>> {

    private static final String OPERATION_NAME = "getDbtRuns";

    public DbtRunConnection getDbtRuns() {
        Map<String, DbtRunConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
