/*
 * Returns the getFhSampling result from GraphQLResult data, or null when data is null or lacks
 * that key.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetFhSamplingQueryResponse extends GraphQLResult<Map<String, MetricSampling>> {

    private static final String OPERATION_NAME = "getFhSampling";

    public MetricSampling getFhSampling() {
        Map<String, MetricSampling> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
