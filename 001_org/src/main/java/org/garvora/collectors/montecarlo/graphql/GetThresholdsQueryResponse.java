/*
 * Exposes the getThresholds result from the response data, looked up by the fixed operation name.
 * It returns null when data is absent or lacks that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetThresholdsQueryResponse extends GraphQLResult<Map<String, ThresholdsData>> {

    private static final String OPERATION_NAME = "getThresholds";

    public ThresholdsData getThresholds() {
        Map<String, ThresholdsData> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
