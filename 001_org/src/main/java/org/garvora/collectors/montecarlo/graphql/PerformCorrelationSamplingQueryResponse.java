/*
 * Typed view of a GraphQL result keyed by operation name. performCorrelationSampling() returns the
 * "performCorrelationSampling" entry, or null if the response has no data.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class PerformCorrelationSamplingQueryResponse extends GraphQLResult<Map<String, CorrelationSamplingResult>> {

    private static final String OPERATION_NAME = "performCorrelationSampling";


    public CorrelationSamplingResult performCorrelationSampling() {
        Map<String, CorrelationSamplingResult> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
