/*
 * Unwraps the DeltaLogConnection stored under the "getDeltaLogs" key of the response data,
 * returning null when data is absent or has no such entry.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDeltaLogsQueryResponse extends GraphQLResult<Map<String, DeltaLogConnection>> {

    private static final String OPERATION_NAME = "getDeltaLogs";

    public GetDeltaLogsQueryResponse() {
    }

    public DeltaLogConnection getDeltaLogs() {
        Map<String, DeltaLogConnection> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
