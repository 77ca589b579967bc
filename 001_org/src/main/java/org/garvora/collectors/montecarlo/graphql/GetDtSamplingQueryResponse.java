/*
 * Wraps a getDtSampling result and reads its MetricSampling from the data map.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetDtSamplingQueryResponse extends GraphQLResult<Map<String, MetricSampling>> {

    private static final String OPERATION_NAME = "getDtSampling";

    
    /**
     * Returns null when the data is missing or holds no getDtSampling entry.
     */
    public MetricSampling getDtSampling() {
        Map<String, MetricSampling> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }
}
