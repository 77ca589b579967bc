/*
 * Returns the DownstreamReportOwners stored under "getDownstreamReportOwners" in the response
 * data, with null standing in for both an absent data map and an absent key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDownstreamReportOwnersQueryResponse extends GraphQLResult<Map<String, DownstreamReportOwners>> {

    private static final String OPERATION_NAME = "getDownstreamReportOwners";

    public GetDownstreamReportOwnersQueryResponse() {
    }

    public DownstreamReportOwners getDownstreamReportOwners() {
        Map<String, DownstreamReportOwners> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
