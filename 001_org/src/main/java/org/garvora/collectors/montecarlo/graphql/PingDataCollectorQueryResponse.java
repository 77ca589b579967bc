/*
 * Wraps the pingDataCollector result by reading it from the response data map by operation name,
 * and returns null when the data or that entry is absent.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class PingDataCollectorQueryResponse extends GraphQLResult<Map<String, DcPingResponse>> {

    private static final String OPERATION_NAME = "pingDataCollector";

    public DcPingResponse pingDataCollector() {
        Map<String, DcPingResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
