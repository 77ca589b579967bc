/*
 * Extracts the getStreamingSystems list from the response data, which getData from GraphQLResult
 * supplies as a map keyed by field name.
 */
package org.garvora.collectors.montecarlo.graphql;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLResult;

import java.util.List;
import java.util.Map;

public class GetStreamingSystemsQueryResponse extends GraphQLResult<Map<String, List<StreamingSystemWithClusters>>> {

    private static final String OPERATION_NAME = "getStreamingSystems";

    public List<StreamingSystemWithClusters> getStreamingSystems() {
        Map<String, List<StreamingSystemWithClusters>> data = getData();
        // Null here means no data or no such key, not an empty result.
        return data != null ? data.get(OPERATION_NAME) : null;
    }

}
