/*
 * Extracts the correlation sampling metadata from the response data map under its operation name;
 * yields null when data is absent or the key is missing.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.Map;

public class GetCorrelationSamplingMetadataQueryResponse extends GraphQLResult<Map<String, CorrelationSamplingMetadata>> {

    private static final String OPERATION_NAME = "getCorrelationSamplingMetadata";

    public CorrelationSamplingMetadata getCorrelationSamplingMetadata() {
        Map<String, CorrelationSamplingMetadata> data = getData();
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
