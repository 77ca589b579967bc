/*
 * Typed result of getPipelineFreshnessV2; the accessor returns the value stored under the
 * operation name, or null when data is missing or lacks it.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetPipelineFreshnessV2QueryResponse extends GraphQLResult<Map<String, PipelineFreshness>> {

    private final static String OPERATION_NAME = "getPipelineFreshnessV2";

    public PipelineFreshness getPipelineFreshnessV2() {
        Map<String, PipelineFreshness> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
