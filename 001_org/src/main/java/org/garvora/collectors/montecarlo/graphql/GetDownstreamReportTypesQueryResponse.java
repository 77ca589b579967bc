/*
 * Reads the DownstreamReportTypes entry keyed "getDownstreamReportTypes" from the response data;
 * if the data map is null, the getter skips the lookup and returns null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDownstreamReportTypesQueryResponse extends GraphQLResult<Map<String, DownstreamReportTypes>> {

    private static final String OPERATION_NAME = "getDownstreamReportTypes";

    public GetDownstreamReportTypesQueryResponse() {
    }

    public DownstreamReportTypes getDownstreamReportTypes() {
        Map<String, DownstreamReportTypes> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
