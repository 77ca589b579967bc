/*
 * Returns the DownstreamReports held under "getDownstreamReports" in the response data. It returns
 * null when no data arrived or that key is missing, for example when the result sits under a
 * custom request alias.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDownstreamReportsQueryResponse extends GraphQLResult<Map<String, DownstreamReports>> {

    private static final String OPERATION_NAME = "getDownstreamReports";

    public GetDownstreamReportsQueryResponse() {
    }

    public DownstreamReports getDownstreamReports() {
        Map<String, DownstreamReports> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
