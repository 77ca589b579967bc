/*
 * Pulls the getCustomFreshnessDatapoints result out of the response data map, which is keyed by
 * operation name. A missing data map or missing key yields null, so callers must check before use.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomFreshnessDatapointsQueryResponse extends GraphQLResult<Map<String, GetCustomFreshnessDatapointsResponse>> {

    private static final String OPERATION_NAME = "getCustomFreshnessDatapoints";

    public GetCustomFreshnessDatapointsResponse getCustomFreshnessDatapoints() {
        Map<String, GetCustomFreshnessDatapointsResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
