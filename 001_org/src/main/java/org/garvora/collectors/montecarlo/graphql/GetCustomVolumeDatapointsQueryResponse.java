/*
 * Unwraps the getCustomVolumeDatapoints result from the GraphQL data map under its fixed operation
 * name, returning null if no data map arrived or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCustomVolumeDatapointsQueryResponse extends GraphQLResult<Map<String, GetCustomVolumeDatapointsResponse>> {

    private static final String OPERATION_NAME = "getCustomVolumeDatapoints";

    public GetCustomVolumeDatapointsResponse getCustomVolumeDatapoints() {
        Map<String, GetCustomVolumeDatapointsResponse> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
