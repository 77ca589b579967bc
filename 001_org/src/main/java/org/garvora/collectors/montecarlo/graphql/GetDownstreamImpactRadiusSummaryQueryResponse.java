/*
 * Unwraps the DownstreamImpactRadiusSummary filed under "getDownstreamImpactRadiusSummary" in the
 * response data. The getter checks only that the data map exists, so a missing key also comes back
 * as null.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDownstreamImpactRadiusSummaryQueryResponse
        extends GraphQLResult<Map<String, DownstreamImpactRadiusSummary>> {

    private static final String OPERATION_NAME = "getDownstreamImpactRadiusSummary";

    public GetDownstreamImpactRadiusSummaryQueryResponse() {
    }

    public DownstreamImpactRadiusSummary getDownstreamImpactRadiusSummary() {
        Map<String, DownstreamImpactRadiusSummary> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
